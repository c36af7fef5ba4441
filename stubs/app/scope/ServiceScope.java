// Stand-in for a Play services scope holder whose value is the service config.
package app.scope;

public class ServiceScope {
    public Object value;
}
