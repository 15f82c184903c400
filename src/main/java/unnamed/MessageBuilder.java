package unnamed;

/** A builder of a message, starting from its default instance. */
public class MessageBuilder {
    public final GeneratedMessageBase defaultInstance;

    public MessageBuilder(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
