package unnamed;

import kotlin.Unit;

public final class ConsumeClick implements Listener {
    public final byte tag;

    public ConsumeClick(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
