package unnamed;

import java.util.List;

/** A repeated field of a message. */
public interface ProtoList extends List {
}
