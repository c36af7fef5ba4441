// Stand-in for Play services' Api.
package remote;

public class RemoteApi {
}
