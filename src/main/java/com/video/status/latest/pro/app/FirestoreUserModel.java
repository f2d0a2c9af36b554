/*
 * Holds one group's name, link and category with getters and setters. UserImpl saves it into the
 * "groups" collection, where add copies its getter properties as fields. AllGroupNameModel reads
 * those documents back with the same three fields.
 */
package com.video.status.latest.pro.app;

/**
 * A group as it is saved in the "groups" collection.
 */
public class FirestoreUserModel {

    private String groupName;
    private String groupLink;
    private String groupCategory;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupLink() {
        return groupLink;
    }

    public void setGroupLink(String groupLink) {
        this.groupLink = groupLink;
    }

    public String getGroupCategory() {
        return groupCategory;
    }

    public void setGroupCategory(String groupCategory) {
        this.groupCategory = groupCategory;
    }
}
