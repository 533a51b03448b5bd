// Stand-in for the chromium support-library boundary interface of the same name (no member is called here).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
