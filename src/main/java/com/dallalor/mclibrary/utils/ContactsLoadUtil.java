/*
 * Reads the device's contacts from the Contacts Provider in two ways. loadContacts walks every row
 * of the Data table once and merges rows by contact id into one ContactsInfo per contact. Along
 * the way it writes each photo blob as a file under the app's files directory. getContacts queries
 * the Contacts table and then runs one phone query per contact that has a number, returning a flat
 * list of name and number pairs. Both methods close their cursors on the normal path and need
 * contacts read permission at runtime.
 */
package com.dallalor.mclibrary.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import com.dallalor.mclibrary.bean.ContactInfo;
import com.dallalor.mclibrary.bean.ContactsInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述: 联系人加载工具类
 */
public class ContactsLoadUtil {

    public static final String TAG = "ContactsLoadUtil";

    /**
     * 处理Contacts Provider 提供的联系人信息
     * @return 联系人列表
     */
    public static List<ContactsInfo> loadContacts(Context context) throws IOException {
        // Photos are written to a "photo" folder inside the app-private files directory, which is
        // created on first use.
        final File filesDir = context.getFilesDir();
        // /data/user/0/包名/files/photo 此目录下放置的为联系人的头像
        File photoDir = new File(filesDir, "photo");
        // mkdirs runs only inside the log call, so its result is logged but never checked, and a
        // failed creation surfaces later as an IOException when a photo is written.
        if (!photoDir.exists()) Log.d(TAG, "mk photo dir: " + photoDir.mkdirs());
        Log.d(TAG, "photoDir path: " + photoDir.getAbsolutePath());

        // Keyed by contact id, because the Data table holds one row per data item and several rows
        // belong to the same contact.
        HashMap<Long, ContactsInfo> contactsMap = new HashMap<>();

        ContentResolver contentResolver = context.getContentResolver();
        // Passing null for projection, selection and sort order returns every column of every data
        // row in the provider's order.
        Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, null, null, null);
        // 没有任何数据时直接返回空列表
        if (!cursor.moveToFirst()) {
            // An empty table yields a new empty list, not null.
            cursor.close();
            return new ArrayList<>();
        }

        // moveToFirst has already placed the cursor on row one, so a do-while is used to keep that
        // row from being skipped.
        do {
            long contactId = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID));
            String displayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME));
            String photoUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.PHOTO_URI));
            // 数据类型为头像、姓名、电话-号码，因此数据项mimetype不是唯一的
            String mimetype = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE));
            // The first row seen for an id creates the entry, and later rows for the same id
            // enrich it, wherever they fall in the cursor.
            ContactsInfo contactsInfo = contactsMap.get(contactId);
            if (null == contactsInfo) {
                contactsInfo = new ContactsInfo();
                contactsMap.put(contactId, contactsInfo);
            }

            // 设值联系人ID 名字 图片地址
            contactsInfo.setContactId(contactId);
            // Display name and photo URI are contact-level columns that repeat on every data row,
            // so each row overwrites them and the last row read decides their values.
            contactsInfo.setDisplayName(displayName);
            contactsInfo.setPhotoUri(photoUri);

            // Each row carries exactly one mimetype, so at most one of the following blocks
            // applies to it; rows of other types only refresh the id, name and photo URI.
            if (ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理头像
                // A photo row can have a null blob, in which case no file is written and the photo
                // path stays unset.
                byte[] bytes = cursor.getBlob(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Photo.PHOTO));
                if (bytes != null) {
                    Log.d(TAG, "blob length: " + bytes.length);
                    // The file name is the contact id, so a later load or a second photo row for
                    // the same contact overwrites the same file.
                    File photo = new File(photoDir, contactId + ".jpg");

                    // Any IOException here leaves the method through its throws clause, and the
                    // cursor and the partly built map are not returned.
                    FileOutputStream fos = new FileOutputStream(photo);
                    fos.write(bytes);
                    fos.flush();
                    fos.close();

                    Log.d(TAG, "photo path: " + photo.getAbsolutePath());
                    contactsInfo.setPhotoPath(photo.getAbsolutePath()); // 设置头像本地地址
                }
            }
            // Phone numbers are the only kind collected as a list: each phone row appends one
            // entry, so a contact with three numbers gets three.
            if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理电话号码
                int numberType = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE));
                String label = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LABEL));
                String number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                ContactsInfo.ContactsNumber contactsNumber = new ContactsInfo.ContactsNumber();
                contactsNumber.setNumberType(numberType);
                contactsNumber.setNumber(number);
                contactsNumber.setLabel(label);
                contactsInfo.getContactsNumbers().add(contactsNumber);
            }
            // Fields set by plain setters, such as these and the ones below, keep only the value
            // from the last matching row of that type.
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理名字
                String firstName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                String lastName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
                contactsInfo.setFirstName(firstName);
                contactsInfo.setLastName(lastName);
            }
            if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理公司、任职
                String company = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.COMPANY));
                String department = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.DEPARTMENT));
                String job = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.TITLE));
                String jobDescription = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.JOB_DESCRIPTION));
                contactsInfo.setCompany(company);
                contactsInfo.setDepartment(department);
                contactsInfo.setJob(job);
                contactsInfo.setJobDescription(jobDescription);
            }
            // If a contact has two email rows, the one read later replaces the earlier, so only
            // one address survives.
            if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理邮箱
                String emailAddress = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS));
                String emailAddressDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                contactsInfo.setEmailAddress(emailAddress);
                contactsInfo.setEmailAddressDisplayName(emailAddressDisplayName);
            }
            if (ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理备注
                String note = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Note.NOTE));
                contactsInfo.setNote(note);
            }
            if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理昵称
                String nickName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Nickname.NAME));
                contactsInfo.setNickName(nickName);
            }
            if (ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理网站 URL
                String webUrl = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Website.URL));
                contactsInfo.setWebUrl(webUrl);
            }
            if (ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理关系人
                String relationName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Relation.NAME));
                contactsInfo.setRelationName(relationName);
            }
            if (ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理即时通讯
                String protocol = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Im.PROTOCOL));
                String customProtocol = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL));
                contactsInfo.setProtocol(protocol);
                contactsInfo.setCustomProtocol(customProtocol);
            }
            if (ContactsContract.CommonDataKinds.Identity.CONTENT_ITEM_TYPE.equals(mimetype)) { // 处理身份
                String identity = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Identity.IDENTITY));
                String namespace = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Identity.NAMESPACE));
                contactsInfo.setIdentity(identity);
                contactsInfo.setNamespace(namespace);
            }
            // GROUP_ROW_ID is read as a string even though it holds a row id.
            if (ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE.equals(mimetype)) { // 所属组别
                String groupId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID));
                contactsInfo.setGroupId(groupId);
            }
        } while (cursor.moveToNext());
        // The cursor is closed only after the loop finishes; the map already holds everything
        // needed.
        cursor.close();
        // HashMap gives no ordering, so the list order follows neither contact id nor the cursor
        // order.
        final List<ContactsInfo> contactsList = new ArrayList<>(contactsMap.values());
        Log.d(TAG, "contactsList size: " + contactsList.size());
        for (ContactsInfo contactsInfo : contactsList) {
            Log.d(TAG, "contacts info: " + contactsInfo);
        }

        return contactsList;
    }


    /**
     * 使用游标读取数据
     */
    public static List<ContactInfo> getContacts(Context mContext) {

        List<ContactInfo> list = new ArrayList<ContactInfo>();
        // Row order follows the provider's default, because no sort order is given.
        Cursor contactsCursor = mContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        // Unlike loadContacts, a plain while loop is correct here because the cursor starts before
        // the first row.
        while (contactsCursor.moveToNext()) {
            // 读取第一个字段：联系人ID，用于下一步查询该联系人的电话号码
            String contactId = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 读取第二个字段：联系人姓名
            String name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            // 我们获取的是电话号码所以这里 只处理 "has_phone_number>0" 的情况
            if (contactsCursor.getInt(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                // Any Throwable from the phone lookup is caught and ignored. A contact that fails
                // contributes only the entries added before the failure, and the outer loop goes
                // on with the next contact.
                try {
                    // 使用ContentResolver查找联系人的电话号码
                    Cursor phoneCursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                    // 有可能有n个电话号码
                    while (phoneCursor.moveToNext()) {
                        // One ContactInfo is created per phone number, so a contact with two
                        // numbers appears twice with the same name. The number is trimmed and has
                        // spaces and hyphens removed; for example "+1 555-0100" becomes
                        // "+15550100".
                        ContactInfo info = new ContactInfo();
                        info.setName(name);
                        // 这里的手机没有做严格区分
                        info.setMobile(phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim().replace(" ", "").replace("-", ""));
                        list.add(info);
                    }
                    // This close is reached only when the loop ends normally; the catch below does
                    // not close the cursor.
                    phoneCursor.close();
                } catch (Throwable e) {
                }
            }
        }
        // A device with no contacts returns an empty list.
        contactsCursor.close();
        return list;
    }

}
