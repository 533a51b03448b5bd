// Stand-in for profileinstaller's DiagnosticsCallback (compile-only).
package unnamed;

public interface InstallResultListener {
    void onCompressedProfile();

    void onResultReceived(int resultCode, Object data);
}
