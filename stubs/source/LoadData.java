// Stand-in for media3's MediaLoadData.
package source;

public class LoadData {
    public int dataType;
}
