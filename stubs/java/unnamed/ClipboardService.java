// Stand-in for Compose's ClipboardManager (no member is called).
package unnamed;

public interface ClipboardService {
}
