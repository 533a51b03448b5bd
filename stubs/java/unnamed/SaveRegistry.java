// Stand-in for Compose SaveableStateRegistry (compile-only).
package unnamed;

public class SaveRegistry {
    public Validator validator;
}
