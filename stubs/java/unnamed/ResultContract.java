// Stand-in for androidx.activity's result contracts: 0 request a permission, 1 the WebView file chooser, 2 create a document.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (this.kind == 1) {
            return (Intent) input;
        }
        if (this.kind == 2) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        return null;
    }

    public Object parseResult(int resultCode, Intent data) {
        // Kind 0 counts only RESULT_OK as a grant, and createIntent gives it null; androidx's
        // RequestPermission reads the grant results in the returned intent.
        if (this.kind == 0) {
            return Boolean.valueOf(resultCode == Activity.RESULT_OK);
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (this.kind == 2) {
            return data.getData();
        }
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            Uri[] uris = new Uri[clip.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clip.getItemAt(i).getUri();
            }
            return uris;
        }
        return data.getData() != null ? new Uri[]{data.getData()} : null;
    }

    @Override
    public String toString() {
        return "ResultContract(kind=" + this.kind + ")";
    }
}
