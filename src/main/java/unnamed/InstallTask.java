/*
 * Verifies a downloaded APK off the main thread and posts the result to the manager's main
 * handler. The file passes only if it is a regular file, its length equals the asset's sizeBytes,
 * and its lowercase hex SHA-256 equals asset.sha256. A pass moves the manager to
 * ReadyToInstallState. A failure clears the pending download and sets a FailedState with a fixed
 * message.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class InstallTask implements Runnable {
    public final AppUpdateManager manager;
    public final File file;
    public final Release release;
    public final byte tag;

    public InstallTask(AppUpdateManager manager, File file, Release release, byte tag) {
        this.manager = manager;
        this.file = file;
        this.release = release;
        this.tag = tag;
    }

    public static String sha256(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            // Reads 8 KiB chunks until read returns -1, so the file is never held in memory all at
            // once.
            for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder(64);
        for (byte b : digest.digest()) {
            // Each byte becomes two lowercase hex digits, high nibble first; for example, 0x3A
            // gives "3a". Masking with 15 after the shift removes sign extension for negative
            // bytes.
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    public final void run() {
        ReleaseAsset asset = release.apkAsset;
        boolean verified;
        try {
            // The checks run in order and stop at the first failure, so the file is hashed only
            // when its size matches. The string comparison is case-sensitive, so asset.sha256 must
            // be lowercase to match.
            verified = asset != null && file.isFile() && file.length() == asset.sizeBytes && sha256(file).equals(asset.sha256);
        } catch (Exception e) {
            // Any I/O or digest error counts as a failed check.
            verified = false;
        }
        // Copied to a final local so the posted lambda can capture it.
        boolean ok = verified;
        manager.mainHandler.post(() -> {
            // If the manager is paused when the result arrives, the result is dropped and the
            // state is not changed.
            if (manager.paused) {
                return;
            }
            if (ok) {
                manager.setState(new ReadyToInstallState(release));
            } else {
                manager.clearPending(true);
                manager.setState(new FailedState(release, "\u5347\u7ea7\u5305\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d"));
            }
        });
    }
}
