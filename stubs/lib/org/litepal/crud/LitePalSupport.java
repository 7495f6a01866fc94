// Stand-in for LitePal (org.litepal.guolindev:core, not served here): the base class of the stored
// models. save/delete/updateAll write the model's row through org.litepal.Operator.
package org.litepal.crud;

import org.litepal.Operator;

public class LitePalSupport {

    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Used by LitePal to record the row id after an insert or a find (0 = not saved). */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row, or updates it when already saved; false when the database refused. */
    public boolean save() {
        try {
            Operator.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Deletes this row and the child rows that point at it; returns the number of rows deleted. */
    public int delete() {
        return Operator.delete(this);
    }

    /** Writes the fields that differ from a new instance's to the row with this id. */
    public int update(long id) {
        return Operator.updateAll(this, new String[]{"id=?", String.valueOf(id)});
    }

    /** Writes the fields that differ from a new instance's to every row matching the conditions. */
    public int updateAll(String... conditions) {
        return Operator.updateAll(this, conditions);
    }
}
