package unnamed;

/** The message type of ProtoMessage's repeated items. */
public class ItemMessage {
}
