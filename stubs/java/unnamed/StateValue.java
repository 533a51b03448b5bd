// Stand-in for Compose Recomposer.State (compile-only).
package unnamed;

public enum StateValue {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
