// Stand-in for a Compose parent request entry (compile-only).
package unnamed;

public class ParentRequest {
}
