// Stand-in for a render request (compile-only).
package unnamed;

public class RenderRequest {
}
