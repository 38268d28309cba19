// Stand-in for the JPush SDK's TagAliasCallback: the answer to setTags (0 = done).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
