// Stand-in for androidx.activity's ActivityResultRegistry: request codes routed to the registered callbacks.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ContractRegistry {
    public final Activity activity;
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<Integer, Object[]> entries = new HashMap<>();

    public ContractRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Codes count up from 0x5100 in order of registration; androidx.activity's registry picks
     * random request codes instead.
     */
    public int register(String key, ResultContract contract, ResultCallbacks callback) {
        int code = 0x5100 + this.keyToRequestCode.size();
        this.keyToRequestCode.put(key, code);
        this.entries.put(code, new Object[]{key, contract, callback});
        return code;
    }

    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        if (contract.kind != 0) {
            this.activity.startActivityForResult(contract.createIntent(this.activity, input), requestCode);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || this.activity.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            deliver(this.entries.get(requestCode), Boolean.TRUE);
        } else {
            this.activity.requestPermissions(new String[]{(String) input}, requestCode);
        }
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = this.entries.get(requestCode);
        return entry != null && deliver(entry, ((ResultContract) entry[1]).parseResult(resultCode, data));
    }

    public boolean dispatchPermissions(int requestCode, String[] permissions, int[] grantResults) {
        Object[] entry = this.entries.get(requestCode);
        return entry != null && deliver(entry, Boolean.valueOf(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED));
    }

    private boolean deliver(Object[] entry, Object result) {
        this.launchedKeys.remove(entry[0]);
        ((ResultCallbacks) entry[2]).onActivityResult(result);
        return true;
    }
}
