package com.calrolin.common.data.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calrolin.common.data.database.entities.MTGroupLocal;
import com.calrolin.common.data.database.entities.MTGroupWithMembersLocal;
import com.calrolin.common.data.database.entities.MTUserLocal;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MTGroupLocalDao_Impl implements MTGroupLocalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MTGroupLocal> __insertionAdapterOfMTGroupLocal;

  private final EntityDeletionOrUpdateAdapter<MTGroupLocal> __deletionAdapterOfMTGroupLocal;

  private final EntityDeletionOrUpdateAdapter<MTGroupLocal> __updateAdapterOfMTGroupLocal;

  private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  public MTGroupLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMTGroupLocal = new EntityInsertionAdapter<MTGroupLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MTGroupLocal` (`groupId`,`groupName`,`creator`,`favorite`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTGroupLocal entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupName());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreator());
        }
        statement.bindLong(4, entity.getFavorite());
      }
    };
    this.__deletionAdapterOfMTGroupLocal = new EntityDeletionOrUpdateAdapter<MTGroupLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MTGroupLocal` WHERE `groupId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTGroupLocal entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
      }
    };
    this.__updateAdapterOfMTGroupLocal = new EntityDeletionOrUpdateAdapter<MTGroupLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `MTGroupLocal` SET `groupId` = ?,`groupName` = ?,`creator` = ?,`favorite` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTGroupLocal entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGroupId());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupName());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreator());
        }
        statement.bindLong(4, entity.getFavorite());
        if (entity.getGroupId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGroupId());
        }
      }
    };
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update MTGroupLocal set favorite = ? where groupId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertMTGroups(final List<MTGroupLocal> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMTGroupLocal.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMTGroup(final MTGroupLocal item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMTGroupLocal.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMTGroup(final List<MTGroupLocal> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMTGroupLocal.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMTGroup(final MTGroupLocal item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfMTGroupLocal.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setFavorite(final String groupId, final int favorite,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTGroups(final Continuation<? super List<MTGroupLocal>> $completion) {
    final String _sql = "SELECT * FROM MTGroupLocal ORDER BY groupName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTGroupLocal>>() {
      @Override
      @NonNull
      public List<MTGroupLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final List<MTGroupLocal> _result = new ArrayList<MTGroupLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTGroupLocal _item;
            _item = new MTGroupLocal();
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _item.setCreator(_tmpCreator);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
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
  public Object getMTGroupsWithMembers(
      final Continuation<? super List<MTGroupWithMembersLocal>> $completion) {
    final String _sql = "SELECT * FROM MTGroupLocal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MTGroupWithMembersLocal>>() {
      @Override
      @Nullable
      public List<MTGroupWithMembersLocal> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final ArrayMap<String, ArrayList<MTUserLocal>> _collectionMembers = new ArrayMap<String, ArrayList<MTUserLocal>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_tmpKey != null) {
                if (!_collectionMembers.containsKey(_tmpKey)) {
                  _collectionMembers.put(_tmpKey, new ArrayList<MTUserLocal>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMTUserLocalAscomCalrolinCommonDataDatabaseEntitiesMTUserLocal(_collectionMembers);
            final List<MTGroupWithMembersLocal> _result = new ArrayList<MTGroupWithMembersLocal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MTGroupWithMembersLocal _item;
              final MTGroupLocal _tmpGroup;
              _tmpGroup = new MTGroupLocal();
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              _tmpGroup.setGroupId(_tmpGroupId);
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              _tmpGroup.setGroupName(_tmpGroupName);
              final String _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
              }
              _tmpGroup.setCreator(_tmpCreator);
              final int _tmpFavorite;
              _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpGroup.setFavorite(_tmpFavorite);
              final ArrayList<MTUserLocal> _tmpMembersCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_tmpKey_1 != null) {
                _tmpMembersCollection = _collectionMembers.get(_tmpKey_1);
              } else {
                _tmpMembersCollection = new ArrayList<MTUserLocal>();
              }
              _item = new MTGroupWithMembersLocal();
              _item.setGroup(_tmpGroup);
              _item.setMembers(_tmpMembersCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTGroupWithMembersById(final String groupId,
      final Continuation<? super MTGroupWithMembersLocal> $completion) {
    final String _sql = "SELECT * FROM MTGroupLocal WHERE groupId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MTGroupWithMembersLocal>() {
      @Override
      @Nullable
      public MTGroupWithMembersLocal call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final ArrayMap<String, ArrayList<MTUserLocal>> _collectionMembers = new ArrayMap<String, ArrayList<MTUserLocal>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_tmpKey != null) {
                if (!_collectionMembers.containsKey(_tmpKey)) {
                  _collectionMembers.put(_tmpKey, new ArrayList<MTUserLocal>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMTUserLocalAscomCalrolinCommonDataDatabaseEntitiesMTUserLocal(_collectionMembers);
            final MTGroupWithMembersLocal _result;
            if (_cursor.moveToFirst()) {
              final MTGroupLocal _tmpGroup;
              _tmpGroup = new MTGroupLocal();
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              _tmpGroup.setGroupId(_tmpGroupId);
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              _tmpGroup.setGroupName(_tmpGroupName);
              final String _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
              }
              _tmpGroup.setCreator(_tmpCreator);
              final int _tmpFavorite;
              _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpGroup.setFavorite(_tmpFavorite);
              final ArrayList<MTUserLocal> _tmpMembersCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_tmpKey_1 != null) {
                _tmpMembersCollection = _collectionMembers.get(_tmpKey_1);
              } else {
                _tmpMembersCollection = new ArrayList<MTUserLocal>();
              }
              _result = new MTGroupWithMembersLocal();
              _result.setGroup(_tmpGroup);
              _result.setMembers(_tmpMembersCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTGroupById(final String groupId,
      final Continuation<? super MTGroupLocal> $completion) {
    final String _sql = "SELECT * FROM MTGroupLocal where groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MTGroupLocal>() {
      @Override
      @Nullable
      public MTGroupLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final MTGroupLocal _result;
          if (_cursor.moveToFirst()) {
            _result = new MTGroupLocal();
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _result.setCreator(_tmpCreator);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _result.setFavorite(_tmpFavorite);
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
  public Object getFavoriteMTGroups(final String mtUserId, final int favorite,
      final Continuation<? super List<MTGroupLocal>> $completion) {
    final String _sql = "SELECT * FROM MTGroupLocal WHERE creator = ? AND favorite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mtUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mtUserId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, favorite);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTGroupLocal>>() {
      @Override
      @NonNull
      public List<MTGroupLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final List<MTGroupLocal> _result = new ArrayList<MTGroupLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTGroupLocal _item;
            _item = new MTGroupLocal();
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _item.setCreator(_tmpCreator);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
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

  private void __fetchRelationshipMTUserLocalAscomCalrolinCommonDataDatabaseEntitiesMTUserLocal(
      @NonNull final ArrayMap<String, ArrayList<MTUserLocal>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipMTUserLocalAscomCalrolinCommonDataDatabaseEntitiesMTUserLocal(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `MTUserLocal`.`userId` AS `userId`,`MTUserLocal`.`displayName` AS `displayName`,`MTUserLocal`.`isHvcDevice` AS `isHvcDevice`,_junction.`groupId` FROM `MTGroupMembersLocal` AS _junction INNER JOIN `MTUserLocal` ON (_junction.`userId` = `MTUserLocal`.`userId`) WHERE _junction.`groupId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.groupId;
      final int _itemKeyIndex = 3;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfDisplayName = 1;
      final int _cursorIndexOfIsHvcDevice = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<MTUserLocal> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MTUserLocal _item_1;
            _item_1 = new MTUserLocal();
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_1.setUserId(_tmpUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item_1.setDisplayName(_tmpDisplayName);
            final boolean _tmpIsHvcDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHvcDevice);
            _tmpIsHvcDevice = _tmp != 0;
            _item_1.setHvcDevice(_tmpIsHvcDevice);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
