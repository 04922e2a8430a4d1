/*
 * Gathers one contact's data in write-only form: every scalar field has a setter and no getter, so
 * once built the object is read only through serialization or reflection. Phone numbers live in
 * the contactsNumbers list, which starts empty and is reached through its getter. Because there is
 * no setter for that list, callers add ContactsNumber entries to the live list rather than
 * replacing it. contactId is a primitive long, so an unset id reads as 0, not null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactsInfo implements Serializable {
    /**
     * The only list field. getContactsNumbers returns this same instance, so entries added through
     * the getter belong to this contact.
     */
    private List<ContactsNumber> contactsNumbers = new ArrayList<>();
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
     */
    private long contactId;
    private String displayName;
    private String photoUri;
    private String photoPath;
    private String firstName;
    private String lastName;
    private String company;
    private String department;
    private String job;
    private String jobDescription;
    private String emailAddress;
    private String emailAddressDisplayName;
    private String note;
    private String nickName;
    private String webUrl;
    private String relationName;
    private String protocol;
    private String customProtocol;
    private String identity;
    private String namespace;
    private String groupId;

    public List<ContactsNumber> getContactsNumbers() {
        return contactsNumbers;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailAddressDisplayName(String emailAddressDisplayName) {
        this.emailAddressDisplayName = emailAddressDisplayName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setCustomProtocol(String customProtocol) {
        this.customProtocol = customProtocol;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * One phone number entry. numberType is a primitive int that defaults to 0, while number and
     * label default to null; all three are written only through setters.
     */
    public static class ContactsNumber implements Serializable {
        private int numberType;
        private String number;
        private String label;

        public void setNumberType(int numberType) {
            this.numberType = numberType;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
