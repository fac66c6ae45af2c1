package com.calrolin.common.data.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calrolin.common.data.database.converters.DoaConverters;
import com.calrolin.common.data.database.entities.MTPushNotificationLocal;
import com.calrolin.common.utils.Notifications;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MTPushNotificationDao_Impl implements MTPushNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MTPushNotificationLocal> __insertionAdapterOfMTPushNotificationLocal;

  private final DoaConverters __doaConverters = new DoaConverters();

  private final EntityDeletionOrUpdateAdapter<MTPushNotificationLocal> __deletionAdapterOfMTPushNotificationLocal;

  private final EntityDeletionOrUpdateAdapter<MTPushNotificationLocal> __updateAdapterOfMTPushNotificationLocal;

  public MTPushNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMTPushNotificationLocal = new EntityInsertionAdapter<MTPushNotificationLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MTPushNotificationLocal` (`id`,`isDismissed`,`type`,`status`,`shareType`,`senderId`,`recipientId`,`timeCreated`,`householdId`,`groupId`,`swapId`,`roomId`,`messageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTPushNotificationLocal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final int _tmp = entity.isDismissed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getType());
        }
        final String _tmp_1 = __doaConverters.statusesToValue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __doaConverters.relatedToTypeToValue(entity.getShareType());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __doaConverters.UUIDToJson(entity.getSenderId());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __doaConverters.UUIDToJson(entity.getRecipientId());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        statement.bindLong(8, entity.getTimeCreated());
        final String _tmp_5 = __doaConverters.UUIDToJson(entity.getHouseholdId());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __doaConverters.UUIDToJson(entity.getGroupId());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_6);
        }
        final String _tmp_7 = __doaConverters.UUIDToJson(entity.getSwapId());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_7);
        }
        final String _tmp_8 = __doaConverters.UUIDToJson(entity.getRoomId());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_8);
        }
        final String _tmp_9 = __doaConverters.UUIDToJson(entity.getMessageId());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_9);
        }
      }
    };
    this.__deletionAdapterOfMTPushNotificationLocal = new EntityDeletionOrUpdateAdapter<MTPushNotificationLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MTPushNotificationLocal` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTPushNotificationLocal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMTPushNotificationLocal = new EntityDeletionOrUpdateAdapter<MTPushNotificationLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `MTPushNotificationLocal` SET `id` = ?,`isDismissed` = ?,`type` = ?,`status` = ?,`shareType` = ?,`senderId` = ?,`recipientId` = ?,`timeCreated` = ?,`householdId` = ?,`groupId` = ?,`swapId` = ?,`roomId` = ?,`messageId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTPushNotificationLocal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final int _tmp = entity.isDismissed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getType());
        }
        final String _tmp_1 = __doaConverters.statusesToValue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __doaConverters.relatedToTypeToValue(entity.getShareType());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __doaConverters.UUIDToJson(entity.getSenderId());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __doaConverters.UUIDToJson(entity.getRecipientId());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        statement.bindLong(8, entity.getTimeCreated());
        final String _tmp_5 = __doaConverters.UUIDToJson(entity.getHouseholdId());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __doaConverters.UUIDToJson(entity.getGroupId());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_6);
        }
        final String _tmp_7 = __doaConverters.UUIDToJson(entity.getSwapId());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_7);
        }
        final String _tmp_8 = __doaConverters.UUIDToJson(entity.getRoomId());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_8);
        }
        final String _tmp_9 = __doaConverters.UUIDToJson(entity.getMessageId());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_9);
        }
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertMTPushNotification(final List<MTPushNotificationLocal> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMTPushNotificationLocal.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMTPushNotification(final MTPushNotificationLocal item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMTPushNotificationLocal.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMTPushNotification(final MTPushNotificationLocal item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMTPushNotificationLocal.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTPushNotifications(
      final Continuation<? super List<MTPushNotificationLocal>> $completion) {
    final String _sql = "SELECT * FROM MTPUshNotificationLocal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTPushNotificationLocal>>() {
      @Override
      @Nullable
      public List<MTPushNotificationLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSwapId = CursorUtil.getColumnIndexOrThrow(_cursor, "swapId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final List<MTPushNotificationLocal> _result = new ArrayList<MTPushNotificationLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTPushNotificationLocal _item;
            _item = new MTPushNotificationLocal();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpIsDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDismissed);
            _tmpIsDismissed = _tmp != 0;
            _item.setDismissed(_tmpIsDismissed);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Notifications.Statuses _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __doaConverters.valueToStatuses(_tmp_1);
            _item.setStatus(_tmpStatus);
            final Notifications.RelatedToType _tmpShareType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfShareType);
            }
            _tmpShareType = __doaConverters.valueToRelatedToType(_tmp_2);
            _item.setShareType(_tmpShareType);
            final UUID _tmpSenderId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSenderId);
            }
            _tmpSenderId = __doaConverters.jsonToUUID(_tmp_3);
            _item.setSenderId(_tmpSenderId);
            final UUID _tmpRecipientId;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecipientId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecipientId);
            }
            _tmpRecipientId = __doaConverters.jsonToUUID(_tmp_4);
            _item.setRecipientId(_tmpRecipientId);
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            _item.setTimeCreated(_tmpTimeCreated);
            final UUID _tmpHouseholdId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            _tmpHouseholdId = __doaConverters.jsonToUUID(_tmp_5);
            _item.setHouseholdId(_tmpHouseholdId);
            final UUID _tmpGroupId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGroupId);
            }
            _tmpGroupId = __doaConverters.jsonToUUID(_tmp_6);
            _item.setGroupId(_tmpGroupId);
            final UUID _tmpSwapId;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSwapId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSwapId);
            }
            _tmpSwapId = __doaConverters.jsonToUUID(_tmp_7);
            _item.setSwapId(_tmpSwapId);
            final UUID _tmpRoomId;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRoomId);
            }
            _tmpRoomId = __doaConverters.jsonToUUID(_tmp_8);
            _item.setRoomId(_tmpRoomId);
            final UUID _tmpMessageId;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMessageId);
            }
            _tmpMessageId = __doaConverters.jsonToUUID(_tmp_9);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTPushNotification(final String myPushNotificationId,
      final Continuation<? super MTPushNotificationLocal> $completion) {
    final String _sql = "SELECT * FROM MTPUshNotificationLocal WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myPushNotificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myPushNotificationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MTPushNotificationLocal>() {
      @Override
      @Nullable
      public MTPushNotificationLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSwapId = CursorUtil.getColumnIndexOrThrow(_cursor, "swapId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final MTPushNotificationLocal _result;
          if (_cursor.moveToFirst()) {
            _result = new MTPushNotificationLocal();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpIsDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDismissed);
            _tmpIsDismissed = _tmp != 0;
            _result.setDismissed(_tmpIsDismissed);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final Notifications.Statuses _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __doaConverters.valueToStatuses(_tmp_1);
            _result.setStatus(_tmpStatus);
            final Notifications.RelatedToType _tmpShareType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfShareType);
            }
            _tmpShareType = __doaConverters.valueToRelatedToType(_tmp_2);
            _result.setShareType(_tmpShareType);
            final UUID _tmpSenderId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSenderId);
            }
            _tmpSenderId = __doaConverters.jsonToUUID(_tmp_3);
            _result.setSenderId(_tmpSenderId);
            final UUID _tmpRecipientId;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecipientId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecipientId);
            }
            _tmpRecipientId = __doaConverters.jsonToUUID(_tmp_4);
            _result.setRecipientId(_tmpRecipientId);
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            _result.setTimeCreated(_tmpTimeCreated);
            final UUID _tmpHouseholdId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            _tmpHouseholdId = __doaConverters.jsonToUUID(_tmp_5);
            _result.setHouseholdId(_tmpHouseholdId);
            final UUID _tmpGroupId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGroupId);
            }
            _tmpGroupId = __doaConverters.jsonToUUID(_tmp_6);
            _result.setGroupId(_tmpGroupId);
            final UUID _tmpSwapId;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSwapId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSwapId);
            }
            _tmpSwapId = __doaConverters.jsonToUUID(_tmp_7);
            _result.setSwapId(_tmpSwapId);
            final UUID _tmpRoomId;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRoomId);
            }
            _tmpRoomId = __doaConverters.jsonToUUID(_tmp_8);
            _result.setRoomId(_tmpRoomId);
            final UUID _tmpMessageId;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMessageId);
            }
            _tmpMessageId = __doaConverters.jsonToUUID(_tmp_9);
            _result.setMessageId(_tmpMessageId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTPushNotificationsBetweenUsers(final UUID senderId, final UUID recipientId,
      final Continuation<? super List<MTPushNotificationLocal>> $completion) {
    final String _sql = "SELECT * FROM MTPUshNotificationLocal WHERE senderId = ? AND recipientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __doaConverters.UUIDToJson(senderId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __doaConverters.UUIDToJson(recipientId);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTPushNotificationLocal>>() {
      @Override
      @NonNull
      public List<MTPushNotificationLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSwapId = CursorUtil.getColumnIndexOrThrow(_cursor, "swapId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final List<MTPushNotificationLocal> _result = new ArrayList<MTPushNotificationLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTPushNotificationLocal _item;
            _item = new MTPushNotificationLocal();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpIsDismissed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
            _tmpIsDismissed = _tmp_2 != 0;
            _item.setDismissed(_tmpIsDismissed);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Notifications.Statuses _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __doaConverters.valueToStatuses(_tmp_3);
            _item.setStatus(_tmpStatus);
            final Notifications.RelatedToType _tmpShareType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfShareType);
            }
            _tmpShareType = __doaConverters.valueToRelatedToType(_tmp_4);
            _item.setShareType(_tmpShareType);
            final UUID _tmpSenderId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSenderId);
            }
            _tmpSenderId = __doaConverters.jsonToUUID(_tmp_5);
            _item.setSenderId(_tmpSenderId);
            final UUID _tmpRecipientId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRecipientId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRecipientId);
            }
            _tmpRecipientId = __doaConverters.jsonToUUID(_tmp_6);
            _item.setRecipientId(_tmpRecipientId);
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            _item.setTimeCreated(_tmpTimeCreated);
            final UUID _tmpHouseholdId;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            _tmpHouseholdId = __doaConverters.jsonToUUID(_tmp_7);
            _item.setHouseholdId(_tmpHouseholdId);
            final UUID _tmpGroupId;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfGroupId);
            }
            _tmpGroupId = __doaConverters.jsonToUUID(_tmp_8);
            _item.setGroupId(_tmpGroupId);
            final UUID _tmpSwapId;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSwapId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSwapId);
            }
            _tmpSwapId = __doaConverters.jsonToUUID(_tmp_9);
            _item.setSwapId(_tmpSwapId);
            final UUID _tmpRoomId;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfRoomId);
            }
            _tmpRoomId = __doaConverters.jsonToUUID(_tmp_10);
            _item.setRoomId(_tmpRoomId);
            final UUID _tmpMessageId;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMessageId);
            }
            _tmpMessageId = __doaConverters.jsonToUUID(_tmp_11);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
