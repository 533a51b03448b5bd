// Stand-in for profileinstaller's DiagnosticsCallback (compile-only).
package unnamed;

public interface InstallResultListener {
    void onCompressedProfile();

    void onInstallResult(int resultCode, Object data);
}
