/*
 * A protocol-buffer style message whose shared default instance is registered when the class
 * loads. dispatch answers operation codes, and two getters return the zzf and zzg fields.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    // These field names are resolved reflectively through the schema info.
    private int zze;
    private String zzf = "";
    private ProtoList zzg = EmptyList.INSTANCE;

    static {
        GeneratedMessageBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int operation) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the schema info, 4 a new message, 5
        // a builder over the default, 6 the default itself, and any other code null.
        int index = operation - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ProtoMessage();
            }
            if (index != 4) {
                return index != 5 ? null : DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        Object[] objects = {"", "", "", ItemMessage.class};
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        return new SchemaInfo(protoMessage, "", objects);
    }

    public final String getTitle() {
        return zzf;
    }

    public final ProtoList getItems() {
        return zzg;
    }
}
