// Stand-in for androidx.activity's edge-to-edge implementation from API 35 (the platform ignores the bar colours).
package unnamed;

public class BarsImpl35 extends BarsImpl30 {
}
