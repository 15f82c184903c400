package unnamed;

/** The base type of the events that go through ServiceRegistry. */
public class ServiceType {
}
