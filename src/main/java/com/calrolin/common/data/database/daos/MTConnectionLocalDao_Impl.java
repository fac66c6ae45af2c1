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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calrolin.common.data.database.entities.MTConnectionLocal;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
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
public final class MTConnectionLocalDao_Impl implements MTConnectionLocalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MTConnectionLocal> __insertionAdapterOfMTConnectionLocal;

  private final EntityDeletionOrUpdateAdapter<MTConnectionLocal> __deletionAdapterOfMTConnectionLocal;

  private final EntityDeletionOrUpdateAdapter<MTConnectionLocal> __updateAdapterOfMTConnectionLocal;

  public MTConnectionLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMTConnectionLocal = new EntityInsertionAdapter<MTConnectionLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MTConnectionLocal` (`id`,`loginUserId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTConnectionLocal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLoginUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoginUserId());
        }
      }
    };
    this.__deletionAdapterOfMTConnectionLocal = new EntityDeletionOrUpdateAdapter<MTConnectionLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MTConnectionLocal` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTConnectionLocal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMTConnectionLocal = new EntityDeletionOrUpdateAdapter<MTConnectionLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `MTConnectionLocal` SET `id` = ?,`loginUserId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTConnectionLocal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLoginUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoginUserId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertMTConnections(final List<MTConnectionLocal> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMTConnectionLocal.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMTConnection(final MTConnectionLocal item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMTConnectionLocal.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMTConnection(final MTConnectionLocal item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMTConnectionLocal.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTConnections(final String loginUserId,
      final Continuation<? super List<MTConnectionLocal>> $completion) {
    final String _sql = "SELECT * FROM MTConnectionLocal WHERE loginUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTConnectionLocal>>() {
      @Override
      @Nullable
      public List<MTConnectionLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
          final List<MTConnectionLocal> _result = new ArrayList<MTConnectionLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTConnectionLocal _item;
            _item = new MTConnectionLocal();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpLoginUserId;
            if (_cursor.isNull(_cursorIndexOfLoginUserId)) {
              _tmpLoginUserId = null;
            } else {
              _tmpLoginUserId = _cursor.getString(_cursorIndexOfLoginUserId);
            }
            _item.setLoginUserId(_tmpLoginUserId);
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
  public Object getMTConnectionById(final String userId,
      final Continuation<? super MTConnectionLocal> $completion) {
    final String _sql = "SELECT * FROM MTConnectionLocal WHERE loginUserId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MTConnectionLocal>() {
      @Override
      @Nullable
      public MTConnectionLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
          final MTConnectionLocal _result;
          if (_cursor.moveToFirst()) {
            _result = new MTConnectionLocal();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpLoginUserId;
            if (_cursor.isNull(_cursorIndexOfLoginUserId)) {
              _tmpLoginUserId = null;
            } else {
              _tmpLoginUserId = _cursor.getString(_cursorIndexOfLoginUserId);
            }
            _result.setLoginUserId(_tmpLoginUserId);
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
  public Object getMTConnectionsById(final List<String> userIds,
      final Continuation<? super MTConnectionLocal> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MTConnectionLocal WHERE loginUserId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MTConnectionLocal>() {
      @Override
      @Nullable
      public MTConnectionLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
          final MTConnectionLocal _result;
          if (_cursor.moveToFirst()) {
            _result = new MTConnectionLocal();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpLoginUserId;
            if (_cursor.isNull(_cursorIndexOfLoginUserId)) {
              _tmpLoginUserId = null;
            } else {
              _tmpLoginUserId = _cursor.getString(_cursorIndexOfLoginUserId);
            }
            _result.setLoginUserId(_tmpLoginUserId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
