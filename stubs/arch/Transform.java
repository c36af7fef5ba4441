// Stand-in for androidx arch's Function (written once as functions.ResultFunction).
package arch;

public interface Transform extends functions.ResultFunction {
}
