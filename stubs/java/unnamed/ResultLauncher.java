// Stand-in for androidx.activity's ActivityResultLauncher.
package unnamed;

public interface ResultLauncher {
    void launch(Object input);
}
