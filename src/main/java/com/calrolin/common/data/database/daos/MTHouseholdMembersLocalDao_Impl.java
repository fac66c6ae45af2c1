package com.calrolin.common.data.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calrolin.common.data.database.entities.MTHouseholdMembersLocal;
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
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MTHouseholdMembersLocalDao_Impl implements MTHouseholdMembersLocalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MTHouseholdMembersLocal> __insertionAdapterOfMTHouseholdMembersLocal;

  private final EntityDeletionOrUpdateAdapter<MTHouseholdMembersLocal> __deletionAdapterOfMTHouseholdMembersLocal;

  private final EntityDeletionOrUpdateAdapter<MTHouseholdMembersLocal> __updateAdapterOfMTHouseholdMembersLocal;

  public MTHouseholdMembersLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMTHouseholdMembersLocal = new EntityInsertionAdapter<MTHouseholdMembersLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MTHouseholdMembersLocal` (`userId`,`householdId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTHouseholdMembersLocal entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getHouseholdId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHouseholdId());
        }
      }
    };
    this.__deletionAdapterOfMTHouseholdMembersLocal = new EntityDeletionOrUpdateAdapter<MTHouseholdMembersLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MTHouseholdMembersLocal` WHERE `userId` = ? AND `householdId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTHouseholdMembersLocal entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getHouseholdId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHouseholdId());
        }
      }
    };
    this.__updateAdapterOfMTHouseholdMembersLocal = new EntityDeletionOrUpdateAdapter<MTHouseholdMembersLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `MTHouseholdMembersLocal` SET `userId` = ?,`householdId` = ? WHERE `userId` = ? AND `householdId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTHouseholdMembersLocal entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getHouseholdId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHouseholdId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getHouseholdId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHouseholdId());
        }
      }
    };
  }

  @Override
  public Object insertMTHouseholdMembersLocal(final List<MTHouseholdMembersLocal> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMTHouseholdMembersLocal.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMTHouseholdMembersLocal(final MTHouseholdMembersLocal item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMTHouseholdMembersLocal.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMTHouseholdMembersLocal(final MTHouseholdMembersLocal item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfMTHouseholdMembersLocal.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTHouseholdMembersLocalByHouseholdId(final String householdId,
      final Continuation<? super List<MTHouseholdMembersLocal>> $completion) {
    final String _sql = "SELECT * FROM MTHouseholdMembersLocal where householdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (householdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, householdId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTHouseholdMembersLocal>>() {
      @Override
      @NonNull
      public List<MTHouseholdMembersLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
          final List<MTHouseholdMembersLocal> _result = new ArrayList<MTHouseholdMembersLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTHouseholdMembersLocal _item;
            _item = new MTHouseholdMembersLocal();
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpHouseholdId;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmpHouseholdId = null;
            } else {
              _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            _item.setHouseholdId(_tmpHouseholdId);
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
