// Stand-in for AndroidX lifecycle's map of bound entries.
package app.bindings;

import java.util.HashMap;

public class Bindings extends HashMap {
}
