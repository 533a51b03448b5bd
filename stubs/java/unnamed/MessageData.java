// Stand-in for androidx.webkit's WebMessageCompat: a string or array-buffer payload.
package unnamed;

public class MessageData {
    public final boolean isArrayBuffer;
    public final Object data;

    public MessageData(String data) {
        this.isArrayBuffer = false;
        this.data = data;
    }

    public MessageData(byte[] arrayBuffer) {
        this.isArrayBuffer = true;
        this.data = arrayBuffer;
    }
}
