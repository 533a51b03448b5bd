// Stand-in for Compose's UriHandler.
package unnamed;

public interface UriOpener {
    void open(String url);
}
