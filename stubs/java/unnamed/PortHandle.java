// Stand-in for androidx.webkit's WebMessagePort adapter (built and not used further).
package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PortHandle {
    public final int tag;
    public WebMessagePortBoundaryInterface boundary;

    public PortHandle(int tag) {
        this.tag = tag;
    }
}
