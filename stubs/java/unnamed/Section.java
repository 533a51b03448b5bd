// Stand-in for a library section composable (compile-only).
package unnamed;

public class Section {
    public void render(int changed, Composer composer) {
    }
}
