/*
 * Street or district record stored by Realm that also carries a click command for list binding.
 * The public getters and setters pass through the realmGet$/realmSet$ methods rather than touching
 * fields, so Realm's proxy subclass can override those methods and route reads and writes to the
 * database. Two @Ignore fields stay outside the schema: onAreaClick is built in the constructor,
 * and when it runs it passes this object to the CustomOnItemClick given through
 * setCustomOnItemClick, which must be set first.
 */
package com.lantavel.dongfeng.client.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;

import io.realm.AreaInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * <b>文件描述：</b> 街道、区县实体类<br>
 */
public class AreaInfo extends RealmObject implements AreaInfoRealmProxyInterface {
    /**
     * Realm keys rows by this id, so two objects with the same id map to one stored row.
     */
    @PrimaryKey
    private String id;
    private boolean isNewRecord;
    private String remarks;
    private String createDate;
    private String updateDate;
    private String parentIds;
    private String name;
    /**
     * Starts at 0 when a new object is created, before any sort value is set.
     */
    private int sort;
    private String code;
    private String type;
    private String parentId;

    //区县下街道点击事件
    @Ignore
    private CustomOnItemClick customOnItemClick;
    @Ignore
    public ReplyCommand onAreaClick;

    public AreaInfo() {
        // Only true for Realm's proxy subclass; this hands the proxy its Realm context so its
        // accessors can reach the stored row.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The lambda reads customOnItemClick when the command runs, not now, so the listener may
        // be set after construction but must be set before the first click.
        onAreaClick = new ReplyCommand(() -> customOnItemClick.onItemClick(this));
    }

    /**
     * The listener is not stored, so objects read back from Realm need it set again.
     */
    public void setCustomOnItemClick(CustomOnItemClick customOnItemClick) {
        this.customOnItemClick = customOnItemClick;
    }

    /**
     * Goes through realmGet$id() instead of the field so that, on a managed proxy, the value comes
     * from the database.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public boolean isIsNewRecord() {
        return realmGet$isNewRecord();
    }

    public void setIsNewRecord(boolean isNewRecord) {
        realmSet$isNewRecord(isNewRecord);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public void setRemarks(String remarks) {
        realmSet$remarks(remarks);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public String getUpdateDate() {
        return realmGet$updateDate();
    }

    public void setUpdateDate(String updateDate) {
        realmSet$updateDate(updateDate);
    }

    public String getParentIds() {
        return realmGet$parentIds();
    }

    public void setParentIds(String parentIds) {
        realmSet$parentIds(parentIds);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getSort() {
        return realmGet$sort();
    }

    public void setSort(int sort) {
        realmSet$sort(sort);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    /**
     * On an unmanaged object these read the plain fields; the proxy subclass replaces them for
     * managed ones.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isNewRecord() {
        return isNewRecord;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$parentIds() {
        return parentIds;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public int realmGet$sort() {
        return sort;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$updateDate() {
        return updateDate;
    }

    /**
     * As with the getters, these only set the fields on an unmanaged object; a proxy writes
     * through to Realm instead.
     */
    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$parentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$sort(int sort) {
        this.sort = sort;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$updateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
