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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calrolin.common.data.database.entities.MTHouseholdLocal;
import com.calrolin.common.data.database.entities.MTHouseholdWithMembersLocal;
import com.calrolin.common.data.database.entities.MTUserLocal;
import java.lang.Class;
import java.lang.Exception;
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
public final class MTHouseholdLocalDao_Impl implements MTHouseholdLocalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MTHouseholdLocal> __insertionAdapterOfMTHouseholdLocal;

  private final EntityDeletionOrUpdateAdapter<MTHouseholdLocal> __deletionAdapterOfMTHouseholdLocal;

  private final EntityDeletionOrUpdateAdapter<MTHouseholdLocal> __updateAdapterOfMTHouseholdLocal;

  public MTHouseholdLocalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMTHouseholdLocal = new EntityInsertionAdapter<MTHouseholdLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MTHouseholdLocal` (`householdId`,`name`,`organizerId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTHouseholdLocal entity) {
        if (entity.getHouseholdId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHouseholdId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getOrganizerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrganizerId());
        }
      }
    };
    this.__deletionAdapterOfMTHouseholdLocal = new EntityDeletionOrUpdateAdapter<MTHouseholdLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MTHouseholdLocal` WHERE `householdId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTHouseholdLocal entity) {
        if (entity.getHouseholdId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHouseholdId());
        }
      }
    };
    this.__updateAdapterOfMTHouseholdLocal = new EntityDeletionOrUpdateAdapter<MTHouseholdLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `MTHouseholdLocal` SET `householdId` = ?,`name` = ?,`organizerId` = ? WHERE `householdId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MTHouseholdLocal entity) {
        if (entity.getHouseholdId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHouseholdId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getOrganizerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrganizerId());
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
  public Object insertHousehold(final List<MTHouseholdLocal> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMTHouseholdLocal.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMTHousehold(final MTHouseholdLocal item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMTHouseholdLocal.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateHousehold(final MTHouseholdLocal items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMTHouseholdLocal.handle(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMTHouseholdWithMembers(
      final Continuation<? super List<MTHouseholdWithMembersLocal>> $completion) {
    final String _sql = "SELECT * FROM MTHouseholdLocal ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MTHouseholdWithMembersLocal>>() {
      @Override
      @Nullable
      public List<MTHouseholdWithMembersLocal> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOrganizerId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizerId");
            final ArrayMap<String, ArrayList<MTUserLocal>> _collectionMembers = new ArrayMap<String, ArrayList<MTUserLocal>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfHouseholdId);
              }
              if (_tmpKey != null) {
                if (!_collectionMembers.containsKey(_tmpKey)) {
                  _collectionMembers.put(_tmpKey, new ArrayList<MTUserLocal>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMTUserLocalAscomCalrolinCommonDataDatabaseEntitiesMTUserLocal(_collectionMembers);
            final List<MTHouseholdWithMembersLocal> _result = new ArrayList<MTHouseholdWithMembersLocal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MTHouseholdWithMembersLocal _item;
              final MTHouseholdLocal _tmpHousehold;
              final String _tmpHouseholdId;
              if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
                _tmpHouseholdId = null;
              } else {
                _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpOrganizerId;
              if (_cursor.isNull(_cursorIndexOfOrganizerId)) {
                _tmpOrganizerId = null;
              } else {
                _tmpOrganizerId = _cursor.getString(_cursorIndexOfOrganizerId);
              }
              _tmpHousehold = new MTHouseholdLocal(_tmpHouseholdId,_tmpName,_tmpOrganizerId);
              final ArrayList<MTUserLocal> _tmpMembersCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfHouseholdId);
              }
              if (_tmpKey_1 != null) {
                _tmpMembersCollection = _collectionMembers.get(_tmpKey_1);
              } else {
                _tmpMembersCollection = new ArrayList<MTUserLocal>();
              }
              _item = new MTHouseholdWithMembersLocal();
              _item.setHousehold(_tmpHousehold);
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
  public Object getMTHouseholdWithMembersById(final String householdId,
      final Continuation<? super MTHouseholdWithMembersLocal> $completion) {
    final String _sql = "SELECT * FROM MTHouseholdLocal where householdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (householdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, householdId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MTHouseholdWithMembersLocal>() {
      @Override
      @Nullable
      public MTHouseholdWithMembersLocal call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOrganizerId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizerId");
            final ArrayMap<String, ArrayList<MTUserLocal>> _collectionMembers = new ArrayMap<String, ArrayList<MTUserLocal>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfHouseholdId);
              }
              if (_tmpKey != null) {
                if (!_collectionMembers.containsKey(_tmpKey)) {
                  _collectionMembers.put(_tmpKey, new ArrayList<MTUserLocal>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMTUserLocalAscomCalrolinCommonDataDatabaseEntitiesMTUserLocal(_collectionMembers);
            final MTHouseholdWithMembersLocal _result;
            if (_cursor.moveToFirst()) {
              final MTHouseholdLocal _tmpHousehold;
              final String _tmpHouseholdId;
              if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
                _tmpHouseholdId = null;
              } else {
                _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpOrganizerId;
              if (_cursor.isNull(_cursorIndexOfOrganizerId)) {
                _tmpOrganizerId = null;
              } else {
                _tmpOrganizerId = _cursor.getString(_cursorIndexOfOrganizerId);
              }
              _tmpHousehold = new MTHouseholdLocal(_tmpHouseholdId,_tmpName,_tmpOrganizerId);
              final ArrayList<MTUserLocal> _tmpMembersCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfHouseholdId);
              }
              if (_tmpKey_1 != null) {
                _tmpMembersCollection = _collectionMembers.get(_tmpKey_1);
              } else {
                _tmpMembersCollection = new ArrayList<MTUserLocal>();
              }
              _result = new MTHouseholdWithMembersLocal();
              _result.setHousehold(_tmpHousehold);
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
  public Object getMTHouseholds(final Continuation<? super List<MTHouseholdLocal>> $completion) {
    final String _sql = "SELECT * FROM MTHouseholdLocal ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MTHouseholdLocal>>() {
      @Override
      @NonNull
      public List<MTHouseholdLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrganizerId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizerId");
          final List<MTHouseholdLocal> _result = new ArrayList<MTHouseholdLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MTHouseholdLocal _item;
            final String _tmpHouseholdId;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmpHouseholdId = null;
            } else {
              _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOrganizerId;
            if (_cursor.isNull(_cursorIndexOfOrganizerId)) {
              _tmpOrganizerId = null;
            } else {
              _tmpOrganizerId = _cursor.getString(_cursorIndexOfOrganizerId);
            }
            _item = new MTHouseholdLocal(_tmpHouseholdId,_tmpName,_tmpOrganizerId);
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
  public Object getMtHouseholdById(final String householdId,
      final Continuation<? super MTHouseholdLocal> $completion) {
    final String _sql = "SELECT * FROM MTHouseholdLocal where householdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (householdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, householdId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MTHouseholdLocal>() {
      @Override
      @Nullable
      public MTHouseholdLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrganizerId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizerId");
          final MTHouseholdLocal _result;
          if (_cursor.moveToFirst()) {
            final String _tmpHouseholdId;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmpHouseholdId = null;
            } else {
              _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOrganizerId;
            if (_cursor.isNull(_cursorIndexOfOrganizerId)) {
              _tmpOrganizerId = null;
            } else {
              _tmpOrganizerId = _cursor.getString(_cursorIndexOfOrganizerId);
            }
            _result = new MTHouseholdLocal(_tmpHouseholdId,_tmpName,_tmpOrganizerId);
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
    _stringBuilder.append("SELECT `MTUserLocal`.`userId` AS `userId`,`MTUserLocal`.`displayName` AS `displayName`,`MTUserLocal`.`isHvcDevice` AS `isHvcDevice`,_junction.`householdId` FROM `MTHouseholdMembersLocal` AS _junction INNER JOIN `MTUserLocal` ON (_junction.`userId` = `MTUserLocal`.`userId`) WHERE _junction.`householdId` IN (");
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
      // _junction.householdId;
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
