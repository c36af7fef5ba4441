// Stand-in for CameraX's Logger (written once as app.util.Logs).
package app.util;

public final class Logger extends Logs {
}
