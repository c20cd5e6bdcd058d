/*
 * Holds four fixed int constants used as resource ids, one for each fragmentation entry below.
 */
package unnamed;

final public class FragmentationResIds {

    public static final int fragmentation_help = 0x7f08010b;

    public static final int fragmentation_ic_expandable = 0x7f08010c;

    public static final int fragmentation_ic_right = 0x7f08010d;

    public static final int fragmentation_ic_stack = 0x7f08010e;

}
