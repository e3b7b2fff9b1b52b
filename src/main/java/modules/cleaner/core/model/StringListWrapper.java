package modules.cleaner.core.model;

import java.util.ArrayList;
import java.util.List;

/** A list of strings (package names) as saved in the preferences, as Gson JSON. */
public class StringListWrapper {
    public List<String> list;

    public StringListWrapper(List<String> list) {
        this.list = list;
    }

    /** The list, never null (an empty one for none). */
    public List<String> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
