// Stand-in for Play services' Api.ApiOptions; d is "no options".
package g7;

public final class b_2 {
    public static final b_2 d = new b_2();
}
