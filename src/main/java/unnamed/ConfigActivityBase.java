package unnamed;

/** BaseComponentActivity under the name the widget settings screens use. */
public class ConfigActivityBase extends BaseComponentActivity {
}
