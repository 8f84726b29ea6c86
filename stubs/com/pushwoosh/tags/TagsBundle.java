// Stand-in for the Pushwoosh SDK's tag bundle (no registry serves it): an immutable map of tag
// name to list value.
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagsBundle {
    private final Map<String, List<String>> mTags;

    private TagsBundle(Map<String, List<String>> tags) {
        mTags = tags;
    }

    public List<String> getList(String key) {
        return mTags.get(key);
    }

    @Override
    public String toString() {
        return mTags.toString();
    }

    public static class Builder {
        private final Map<String, List<String>> mTags = new HashMap<>();

        public Builder putList(String key, List<String> value) {
            mTags.put(key, new ArrayList<>(value));
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(new HashMap<>(mTags));
        }
    }
}
