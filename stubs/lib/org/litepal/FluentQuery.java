// Stand-in for LitePal (org.litepal.guolindev:core, not served here): a query built by
// LitePal.where(...); find/findFirst read the matching rows (eager also loads associated lists).
package org.litepal;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Operator.find(modelClass, conditions, false, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        return findFirst(modelClass, false);
    }

    /** The first matching row, or null when none matches. */
    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        List<T> list = Operator.find(modelClass, conditions, isEager, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
