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
import com.calrolin.common.data.database.entities.MTUserWithDevice;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MTUserWithDeviceDao_Impl implements MTUserWithDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MTUserWithDevice> __insertionAdapterOfMTUserWithDevice;

  private final EntityDeletionOrUpdateAdapter<MTUserWithDevice> __deletionAdapterOfMTUserWithDevice;

  private final EntityDeletionOrUpdateAdapter<MTUserWithDevice> __updateAdapterOfMTUserWithDevice;

  public MTUserWithDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMTUserWithDevice = new EntityInsertionAdapter<MTUserWithDevice>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MTUserWithDevice` (`userId`,`assignedDevice`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTUserWithDevice entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getAssignedDevice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignedDevice());
        }
      }
    };
    this.__deletionAdapterOfMTUserWithDevice = new EntityDeletionOrUpdateAdapter<MTUserWithDevice>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MTUserWithDevice` WHERE `userId` = ? AND `assignedDevice` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTUserWithDevice entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getAssignedDevice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignedDevice());
        }
      }
    };
    this.__updateAdapterOfMTUserWithDevice = new EntityDeletionOrUpdateAdapter<MTUserWithDevice>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `MTUserWithDevice` SET `userId` = ?,`assignedDevice` = ? WHERE `userId` = ? AND `assignedDevice` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTUserWithDevice entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getAssignedDevice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignedDevice());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getAssignedDevice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAssignedDevice());
        }
      }
    };
  }

  @Override
  public Object insertMTUserWithDevice(final List<MTUserWithDevice> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMTUserWithDevice.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMTUserWithDevice(final MTUserWithDevice item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMTUserWithDevice.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMTUserWithDevice(final MTUserWithDevice item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMTUserWithDevice.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTUsersWithDevice(
      final Continuation<? super List<MTUserWithDevice>> $completion) {
    final String _sql = "SELECT * FROM MTUserWithDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTUserWithDevice>>() {
      @Override
      @Nullable
      public List<MTUserWithDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAssignedDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedDevice");
          final List<MTUserWithDevice> _result = new ArrayList<MTUserWithDevice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTUserWithDevice _item;
            _item = new MTUserWithDevice();
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpAssignedDevice;
            if (_cursor.isNull(_cursorIndexOfAssignedDevice)) {
              _tmpAssignedDevice = null;
            } else {
              _tmpAssignedDevice = _cursor.getString(_cursorIndexOfAssignedDevice);
            }
            _item.setAssignedDevice(_tmpAssignedDevice);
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
