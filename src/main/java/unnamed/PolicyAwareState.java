package unnamed;

public interface PolicyAwareState {
    y32 getRecordPolicy();
}
