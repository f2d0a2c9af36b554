package com.video.status.latest.pro.app;

/**
 * A "groups" document read back for the lists: the same fields as the model that saved it.
 */
public class AllGroupNameModel extends FirestoreUserModel {
}
