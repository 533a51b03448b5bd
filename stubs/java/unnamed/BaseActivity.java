// Stand-in for androidx.activity's ComponentActivity: result launchers and the owner the view-tree tags point to.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseActivity extends Activity {
    public final ContractRegistry registry = new ContractRegistry(this);

    public final ResultLauncher registerForResult(ResultContract contract, ResultCallbacks callback) {
        // The number is the registry map's size here; ComponentActivity takes it from a counter
        // incremented on every call.
        String key = "activity_rq#" + this.registry.keyToRequestCode.size();
        this.registry.register(key, contract, callback);
        return new UpdateChecker(this.registry, key, contract, (byte) 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.registry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!this.registry.dispatchPermissions(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (!ContentView.dispatchBack(this)) {
            super.onBackPressed();
        }
    }
}
