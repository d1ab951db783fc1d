// Stand-in for AdColony's AdColonyAppOptions: not the real SDK. It keeps the options it is given.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<>();

    public AdColonyAppOptions setOption(String key, boolean value) {
        options.put(key, value);
        return this;
    }

    public AdColonyAppOptions setOption(String key, String value) {
        options.put(key, value);
        return this;
    }

    public Object getOption(String key) {
        return options.get(key);
    }
}
