/*
 * Defines the concrete SQLite database behind twelve local tables. It builds the open helper whose
 * callbacks create the schema, check the schema after migrations and prepare each opened
 * connection, and it hands out one lazily built DAO per accessor. createOpenHelper wires the
 * schema callbacks to RoomOpenHelper, which decides whether the file is new, needs migration or
 * can be opened as is. onOpen turns on foreign-key enforcement and starts the invalidation
 * tracker, whose table list covers every created table. clearAllTables empties all tables in one
 * transaction, keeping the foreign keys from failing part way, and then compacts the file.
 */
package com.calrolin.common.data.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calrolin.common.data.database.daos.MTConnectionLocalDao;
import com.calrolin.common.data.database.daos.MTConnectionLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTGroupLocalDao;
import com.calrolin.common.data.database.daos.MTGroupLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTGroupMembersLocalDao;
import com.calrolin.common.data.database.daos.MTGroupMembersLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTHouseholdLocalDao;
import com.calrolin.common.data.database.daos.MTHouseholdLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTHouseholdMembersLocalDao;
import com.calrolin.common.data.database.daos.MTHouseholdMembersLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTPushNotificationDao;
import com.calrolin.common.data.database.daos.MTPushNotificationDao_Impl;
import com.calrolin.common.data.database.daos.MTUserLocalDao;
import com.calrolin.common.data.database.daos.MTUserLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTUserWithDeviceDao;
import com.calrolin.common.data.database.daos.MTUserWithDeviceDao_Impl;
import com.calrolin.common.data.database.daos.MTVideoMessageLocalDao;
import com.calrolin.common.data.database.daos.MTVideoMessageLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTVideoMessageTagLocalDao;
import com.calrolin.common.data.database.daos.MTVideoMessageTagLocalDao_Impl;
import com.calrolin.common.data.database.daos.MTVodMetaLocalDao;
import com.calrolin.common.data.database.daos.MTVodMetaLocalDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database whose DAO objects all share this instance as their connection source; table
 * definitions here, in onValidateSchema and in createInvalidationTracker must be changed together
 * or opening and observation break.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter; volatile lets the unlocked null
   * check in the getter see a fully built object that another thread published inside the
   * synchronized block.
   */
  private volatile MTUserLocalDao _mTUserLocalDao;

  private volatile MTGroupLocalDao _mTGroupLocalDao;

  private volatile MTConnectionLocalDao _mTConnectionLocalDao;

  private volatile MTGroupMembersLocalDao _mTGroupMembersLocalDao;

  private volatile MTHouseholdLocalDao _mTHouseholdLocalDao;

  private volatile MTVodMetaLocalDao _mTVodMetaLocalDao;

  private volatile MTPushNotificationDao _mTPushNotificationDao;

  private volatile MTHouseholdMembersLocalDao _mTHouseholdMembersLocalDao;

  private volatile MTUserWithDeviceDao _mTUserWithDeviceDao;

  private volatile MTVideoMessageLocalDao _mTVideoMessageLocalDao;

  private volatile MTVideoMessageTagLocalDao _mTVideoMessageTagLocalDao;

  /**
   * Builds the SQLite open helper for this database: the delegate defines schema creation,
   * dropping, opening and validation, and the configuration supplies the context, the file name
   * and the helper factory.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 5 is the schema version RoomOpenHelper compares with the version
    // stored in the file; when they differ it runs the configured migrations, or drops and
    // recreates tables through dropAllTables when destructive migration is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs when the database has no schema yet; IF NOT EXISTS keeps each statement harmless if a
      // table or index is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId here is the parent key that both membership tables reference, so with enforcement
        // on, a membership row can only be inserted for a user row that already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTUserLocal` (`userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isHvcDevice` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTGroupLocal` (`groupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `creator` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTConnectionLocal` (`id` TEXT NOT NULL, `loginUserId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only id, localId, localSubId and requestStatus are NOT NULL; the other eight columns
        // accept null, and the expected columns in onValidateSchema mark exactly those eight as
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTContactLocal` (`id` TEXT NOT NULL, `localId` TEXT NOT NULL, `localSubId` INTEGER NOT NULL, `localName` TEXT, `localPic` TEXT, `countryCode` TEXT, `phoneNo` TEXT, `mtUserId` TEXT, `mtUserName` TEXT, `mtProfilePic` TEXT, `requestStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A user may belong to many groups because the key is the (userId, groupId) pair; deleting
        // a group row cascades to its membership rows, while deleting a user who still has
        // memberships is refused once foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTGroupMembersLocal` (`userId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`userId`, `groupId`), FOREIGN KEY(`userId`) REFERENCES `MTUserLocal`(`userId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`groupId`) REFERENCES `MTGroupLocal`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite primary key starts with userId, so it cannot serve lookups by groupId
        // alone; this index covers those lookups and the child search SQLite runs when a group is
        // deleted and its members cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MTGroupMembersLocal_groupId` ON `MTGroupMembersLocal` (`groupId`)");
        // householdId is the parent key for MTHouseholdMembersLocal; removing a household removes
        // its member rows through the cascade declared below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTHouseholdLocal` (`householdId` TEXT NOT NULL, `name` TEXT NOT NULL, `organizerId` TEXT NOT NULL, PRIMARY KEY(`householdId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTVodMetaLocal` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `category` TEXT NOT NULL, `duration` INTEGER NOT NULL, `rating` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTPushNotificationLocal` (`id` TEXT NOT NULL, `isDismissed` INTEGER NOT NULL, `type` INTEGER, `status` TEXT, `shareType` TEXT, `senderId` TEXT, `recipientId` TEXT, `timeCreated` INTEGER NOT NULL, `householdId` TEXT, `groupId` TEXT, `swapId` TEXT, `roomId` TEXT, `messageId` TEXT, PRIMARY KEY(`id`))");
        // Same membership shape as the group table: the (userId, householdId) pair is the key,
        // user deletion is blocked while members remain, and household deletion cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTHouseholdMembersLocal` (`userId` TEXT NOT NULL, `householdId` TEXT NOT NULL, PRIMARY KEY(`userId`, `householdId`), FOREIGN KEY(`userId`) REFERENCES `MTUserLocal`(`userId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`householdId`) REFERENCES `MTHouseholdLocal`(`householdId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MTHouseholdMembersLocal_householdId` ON `MTHouseholdMembersLocal` (`householdId`)");
        // Pairs a user with an assigned device; with both columns as the key, one user can hold
        // several devices and an identical pair cannot be stored twice, and nothing references
        // other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTUserWithDevice` (`userId` TEXT NOT NULL, `assignedDevice` TEXT NOT NULL, PRIMARY KEY(`userId`, `assignedDevice`))");
        // messageId is the key; tags for a message live in MTVideoMessageTagLocal, which has no
        // foreign key back to this table, so tags are not removed when a message row is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTVideoMessageLocal` (`messageId` TEXT NOT NULL, `type` TEXT NOT NULL, `sourceId` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MTVideoMessageTagLocal` (`messageId` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`messageId`, `tag`))");
        // onValidateSchema expects this non-unique index under this exact name, so renaming or
        // dropping it makes schema validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MTVideoMessageTagLocal_messageId` ON `MTVideoMessageTagLocal` (`messageId`)");
        // Bookkeeping table that holds a single row with the schema identity hash; RoomOpenHelper
        // reads it on later opens to detect a schema that does not match this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row; the stored hash equals the
        // first hash string passed to RoomOpenHelper below, so both must change together when the
        // schema changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db3da8912023aa3a2a87d1438edddc70')");
      }

      // Used for destructive migration: every table created above is dropped, leaving
      // room_master_table for RoomOpenHelper to rewrite, and then each registered callback is told
      // that the data was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MTUserLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTGroupLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTConnectionLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTContactLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTGroupMembersLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTHouseholdLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTVodMetaLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTPushNotificationLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTHouseholdMembersLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTUserWithDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `MTVideoMessageLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `MTVideoMessageTagLocal`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // given, so each callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables are first created; only forwards the event to the registered
      // callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the connection, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the base class before anything else, so the tracker set up
        // below and the callbacks work on this same database.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so without this the
        // CASCADE deletes and the user-reference checks of the membership tables would silently
        // not happen.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection, using the tables listed in
        // createInvalidationTracker, before callbacks run and before any DAO query can register an
        // observer.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any full-text sync triggers so that migration statements do
      // not fire them; this schema declares no full-text tables of its own.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration because no full-text tables or other triggers are
      // declared here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table in the file with the layout this class expects and returns failure at
      // the first table that differs; success requires all twelve tables to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity is the table's column count; each Column gives name, SQL type, NOT
        // NULL flag, position in the primary key counting from 1 (0 means not part of it), default
        // value and origin, so userId here is a required TEXT column that is alone in the key.
        final HashMap<String, TableInfo.Column> _columnsMTUserLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsMTUserLocal.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTUserLocal.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTUserLocal.put("isHvcDevice", new TableInfo.Column("isHvcDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table on disk must also have no foreign keys and no indices, because
        // TableInfo equality compares them as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTUserLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTUserLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTUserLocal = new TableInfo("MTUserLocal", _columnsMTUserLocal, _foreignKeysMTUserLocal, _indicesMTUserLocal);
        // Reads the table's actual columns, foreign keys and indices from the open database so
        // they can be compared with the expected description.
        final TableInfo _existingMTUserLocal = TableInfo.read(_db, "MTUserLocal");
        // On mismatch the message holds the table name, the entity class and both the expected and
        // the found layouts, which is what a developer sees when a migration left the table wrong.
        if (!_infoMTUserLocal.equals(_existingMTUserLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTUserLocal(com.calrolin.common.data.database.entities.MTUserLocal).\n"
                  + " Expected:\n" + _infoMTUserLocal + "\n"
                  + " Found:\n" + _existingMTUserLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTGroupLocal = new HashMap<String, TableInfo.Column>(4);
        _columnsMTGroupLocal.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTGroupLocal.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTGroupLocal.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTGroupLocal.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTGroupLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTGroupLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTGroupLocal = new TableInfo("MTGroupLocal", _columnsMTGroupLocal, _foreignKeysMTGroupLocal, _indicesMTGroupLocal);
        final TableInfo _existingMTGroupLocal = TableInfo.read(_db, "MTGroupLocal");
        if (!_infoMTGroupLocal.equals(_existingMTGroupLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTGroupLocal(com.calrolin.common.data.database.entities.MTGroupLocal).\n"
                  + " Expected:\n" + _infoMTGroupLocal + "\n"
                  + " Found:\n" + _existingMTGroupLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTConnectionLocal = new HashMap<String, TableInfo.Column>(2);
        _columnsMTConnectionLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTConnectionLocal.put("loginUserId", new TableInfo.Column("loginUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTConnectionLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTConnectionLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTConnectionLocal = new TableInfo("MTConnectionLocal", _columnsMTConnectionLocal, _foreignKeysMTConnectionLocal, _indicesMTConnectionLocal);
        final TableInfo _existingMTConnectionLocal = TableInfo.read(_db, "MTConnectionLocal");
        if (!_infoMTConnectionLocal.equals(_existingMTConnectionLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTConnectionLocal(com.calrolin.common.data.database.entities.MTConnectionLocal).\n"
                  + " Expected:\n" + _infoMTConnectionLocal + "\n"
                  + " Found:\n" + _existingMTConnectionLocal);
        }
        // Eleven columns: the false NOT NULL flags mark exactly the eight nullable TEXT columns of
        // the CREATE statement, and any change to nullability in one place must be made in the
        // other.
        final HashMap<String, TableInfo.Column> _columnsMTContactLocal = new HashMap<String, TableInfo.Column>(11);
        _columnsMTContactLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("localId", new TableInfo.Column("localId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("localSubId", new TableInfo.Column("localSubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("localName", new TableInfo.Column("localName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("localPic", new TableInfo.Column("localPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("mtUserId", new TableInfo.Column("mtUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("mtUserName", new TableInfo.Column("mtUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("mtProfilePic", new TableInfo.Column("mtProfilePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTContactLocal.put("requestStatus", new TableInfo.Column("requestStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTContactLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTContactLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTContactLocal = new TableInfo("MTContactLocal", _columnsMTContactLocal, _foreignKeysMTContactLocal, _indicesMTContactLocal);
        final TableInfo _existingMTContactLocal = TableInfo.read(_db, "MTContactLocal");
        if (!_infoMTContactLocal.equals(_existingMTContactLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTContactLocal(com.calrolin.common.data.database.entities.MTContactLocal).\n"
                  + " Expected:\n" + _infoMTContactLocal + "\n"
                  + " Found:\n" + _existingMTContactLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTGroupMembersLocal = new HashMap<String, TableInfo.Column>(2);
        _columnsMTGroupMembersLocal.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 matches PRIMARY KEY(`userId`, `groupId`): userId is first, groupId second, so
        // swapping the key order in the table would fail validation.
        _columnsMTGroupMembersLocal.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTGroupMembersLocal = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns; so this entry means deletes and updates of a referenced user take no
        // action.
        _foreignKeysMTGroupMembersLocal.add(new TableInfo.ForeignKey("MTUserLocal", "NO ACTION", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        // Matches ON DELETE CASCADE in the CREATE statement: the second argument is the delete
        // action and the third the update action.
        _foreignKeysMTGroupMembersLocal.add(new TableInfo.ForeignKey("MTGroupLocal", "CASCADE", "NO ACTION", Arrays.asList("groupId"), Arrays.asList("groupId")));
        final HashSet<TableInfo.Index> _indicesMTGroupMembersLocal = new HashSet<TableInfo.Index>(1);
        // The false argument marks the index as not unique, matching CREATE INDEX without UNIQUE
        // above.
        _indicesMTGroupMembersLocal.add(new TableInfo.Index("index_MTGroupMembersLocal_groupId", false, Arrays.asList("groupId")));
        final TableInfo _infoMTGroupMembersLocal = new TableInfo("MTGroupMembersLocal", _columnsMTGroupMembersLocal, _foreignKeysMTGroupMembersLocal, _indicesMTGroupMembersLocal);
        final TableInfo _existingMTGroupMembersLocal = TableInfo.read(_db, "MTGroupMembersLocal");
        if (!_infoMTGroupMembersLocal.equals(_existingMTGroupMembersLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTGroupMembersLocal(com.calrolin.common.data.database.entities.MTGroupMembersLocal).\n"
                  + " Expected:\n" + _infoMTGroupMembersLocal + "\n"
                  + " Found:\n" + _existingMTGroupMembersLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTHouseholdLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsMTHouseholdLocal.put("householdId", new TableInfo.Column("householdId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTHouseholdLocal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTHouseholdLocal.put("organizerId", new TableInfo.Column("organizerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTHouseholdLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTHouseholdLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTHouseholdLocal = new TableInfo("MTHouseholdLocal", _columnsMTHouseholdLocal, _foreignKeysMTHouseholdLocal, _indicesMTHouseholdLocal);
        final TableInfo _existingMTHouseholdLocal = TableInfo.read(_db, "MTHouseholdLocal");
        if (!_infoMTHouseholdLocal.equals(_existingMTHouseholdLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTHouseholdLocal(com.calrolin.common.data.database.entities.MTHouseholdLocal).\n"
                  + " Expected:\n" + _infoMTHouseholdLocal + "\n"
                  + " Found:\n" + _existingMTHouseholdLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTVodMetaLocal = new HashMap<String, TableInfo.Column>(6);
        _columnsMTVodMetaLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVodMetaLocal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVodMetaLocal.put("synopsis", new TableInfo.Column("synopsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVodMetaLocal.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVodMetaLocal.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVodMetaLocal.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTVodMetaLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTVodMetaLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTVodMetaLocal = new TableInfo("MTVodMetaLocal", _columnsMTVodMetaLocal, _foreignKeysMTVodMetaLocal, _indicesMTVodMetaLocal);
        final TableInfo _existingMTVodMetaLocal = TableInfo.read(_db, "MTVodMetaLocal");
        if (!_infoMTVodMetaLocal.equals(_existingMTVodMetaLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTVodMetaLocal(com.calrolin.common.data.database.entities.MTVodMetaLocal).\n"
                  + " Expected:\n" + _infoMTVodMetaLocal + "\n"
                  + " Found:\n" + _existingMTVodMetaLocal);
        }
        // Thirteen columns; besides the key, only isDismissed and timeCreated are required, while
        // type is a nullable INTEGER and the remaining ten are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMTPushNotificationLocal = new HashMap<String, TableInfo.Column>(13);
        _columnsMTPushNotificationLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("isDismissed", new TableInfo.Column("isDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("shareType", new TableInfo.Column("shareType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("recipientId", new TableInfo.Column("recipientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("timeCreated", new TableInfo.Column("timeCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("householdId", new TableInfo.Column("householdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("swapId", new TableInfo.Column("swapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTPushNotificationLocal.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTPushNotificationLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTPushNotificationLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTPushNotificationLocal = new TableInfo("MTPushNotificationLocal", _columnsMTPushNotificationLocal, _foreignKeysMTPushNotificationLocal, _indicesMTPushNotificationLocal);
        final TableInfo _existingMTPushNotificationLocal = TableInfo.read(_db, "MTPushNotificationLocal");
        if (!_infoMTPushNotificationLocal.equals(_existingMTPushNotificationLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTPushNotificationLocal(com.calrolin.common.data.database.entities.MTPushNotificationLocal).\n"
                  + " Expected:\n" + _infoMTPushNotificationLocal + "\n"
                  + " Found:\n" + _existingMTPushNotificationLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTHouseholdMembersLocal = new HashMap<String, TableInfo.Column>(2);
        _columnsMTHouseholdMembersLocal.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTHouseholdMembersLocal.put("householdId", new TableInfo.Column("householdId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTHouseholdMembersLocal = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMTHouseholdMembersLocal.add(new TableInfo.ForeignKey("MTUserLocal", "NO ACTION", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        // Same shape as the group membership check: household deletions cascade to member rows,
        // user changes take no action.
        _foreignKeysMTHouseholdMembersLocal.add(new TableInfo.ForeignKey("MTHouseholdLocal", "CASCADE", "NO ACTION", Arrays.asList("householdId"), Arrays.asList("householdId")));
        final HashSet<TableInfo.Index> _indicesMTHouseholdMembersLocal = new HashSet<TableInfo.Index>(1);
        _indicesMTHouseholdMembersLocal.add(new TableInfo.Index("index_MTHouseholdMembersLocal_householdId", false, Arrays.asList("householdId")));
        final TableInfo _infoMTHouseholdMembersLocal = new TableInfo("MTHouseholdMembersLocal", _columnsMTHouseholdMembersLocal, _foreignKeysMTHouseholdMembersLocal, _indicesMTHouseholdMembersLocal);
        final TableInfo _existingMTHouseholdMembersLocal = TableInfo.read(_db, "MTHouseholdMembersLocal");
        if (!_infoMTHouseholdMembersLocal.equals(_existingMTHouseholdMembersLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTHouseholdMembersLocal(com.calrolin.common.data.database.entities.MTHouseholdMembersLocal).\n"
                  + " Expected:\n" + _infoMTHouseholdMembersLocal + "\n"
                  + " Found:\n" + _existingMTHouseholdMembersLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTUserWithDevice = new HashMap<String, TableInfo.Column>(2);
        _columnsMTUserWithDevice.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both columns are required and form the key in the order userId then assignedDevice.
        _columnsMTUserWithDevice.put("assignedDevice", new TableInfo.Column("assignedDevice", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTUserWithDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTUserWithDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTUserWithDevice = new TableInfo("MTUserWithDevice", _columnsMTUserWithDevice, _foreignKeysMTUserWithDevice, _indicesMTUserWithDevice);
        final TableInfo _existingMTUserWithDevice = TableInfo.read(_db, "MTUserWithDevice");
        if (!_infoMTUserWithDevice.equals(_existingMTUserWithDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "MTUserWithDevice(com.calrolin.common.data.database.entities.MTUserWithDevice).\n"
                  + " Expected:\n" + _infoMTUserWithDevice + "\n"
                  + " Found:\n" + _existingMTUserWithDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsMTVideoMessageLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsMTVideoMessageLocal.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVideoMessageLocal.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVideoMessageLocal.put("sourceId", new TableInfo.Column("sourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTVideoMessageLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTVideoMessageLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMTVideoMessageLocal = new TableInfo("MTVideoMessageLocal", _columnsMTVideoMessageLocal, _foreignKeysMTVideoMessageLocal, _indicesMTVideoMessageLocal);
        final TableInfo _existingMTVideoMessageLocal = TableInfo.read(_db, "MTVideoMessageLocal");
        if (!_infoMTVideoMessageLocal.equals(_existingMTVideoMessageLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTVideoMessageLocal(com.calrolin.common.data.database.entities.MTVideoMessageLocal).\n"
                  + " Expected:\n" + _infoMTVideoMessageLocal + "\n"
                  + " Found:\n" + _existingMTVideoMessageLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsMTVideoMessageTagLocal = new HashMap<String, TableInfo.Column>(2);
        _columnsMTVideoMessageTagLocal.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMTVideoMessageTagLocal.put("tag", new TableInfo.Column("tag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMTVideoMessageTagLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMTVideoMessageTagLocal = new HashSet<TableInfo.Index>(1);
        // The expected index on messageId must match the one created above, name and column
        // included.
        _indicesMTVideoMessageTagLocal.add(new TableInfo.Index("index_MTVideoMessageTagLocal_messageId", false, Arrays.asList("messageId")));
        final TableInfo _infoMTVideoMessageTagLocal = new TableInfo("MTVideoMessageTagLocal", _columnsMTVideoMessageTagLocal, _foreignKeysMTVideoMessageTagLocal, _indicesMTVideoMessageTagLocal);
        final TableInfo _existingMTVideoMessageTagLocal = TableInfo.read(_db, "MTVideoMessageTagLocal");
        if (!_infoMTVideoMessageTagLocal.equals(_existingMTVideoMessageTagLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "MTVideoMessageTagLocal(com.calrolin.common.data.database.entities.MTVideoMessageTagLocal).\n"
                  + " Expected:\n" + _infoMTVideoMessageTagLocal + "\n"
                  + " Found:\n" + _existingMTVideoMessageTagLocal);
        }
        // Reached only when every table matched; the second argument is the message used only on
        // failure, so it is null here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "db3da8912023aa3a2a87d1438edddc70", "dec80b467744f149af7a4584adfc9fa2");
    // The helper is built for the file name from the configuration, with the RoomOpenHelper above
    // as its callback so it receives create, upgrade, downgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete SQLite helper is chosen by whoever
    // built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the tracker that notifies observers when any of the listed tables is written to.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema declares no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all twelve tables created above; a table left out here would still be written by its
    // DAO, but observers of that table would not be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MTUserLocal","MTGroupLocal","MTConnectionLocal","MTContactLocal","MTGroupMembersLocal","MTHouseholdLocal","MTVodMetaLocal","MTPushNotificationLocal","MTHouseholdMembersLocal","MTUserWithDevice","MTVideoMessageLocal","MTVideoMessageTagLocal");
  }

  /**
   * Deletes every row from all twelve tables while keeping the schema, then flushes and compacts
   * the file.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes, the checkpoint and the VACUUM below
    // can take noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used only from API 21; on older releases the method instead turns
    // enforcement off for the duration of the clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Set before the transaction starts because SQLite ignores a change to foreign_keys while
        // a transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes run in one transaction, so either every table is emptied or, if a statement
      // throws, the transaction ends without being marked successful and no rows are removed.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign-key checks to commit time; without it, deleting MTUserLocal first
        // would fail at once while membership rows still point at users.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Users and groups are deleted before their membership rows; with checks deferred or
      // switched off this order is allowed, and by commit every table is empty so no reference
      // remains to violate.
      _db.execSQL("DELETE FROM `MTUserLocal`");
      _db.execSQL("DELETE FROM `MTGroupLocal`");
      _db.execSQL("DELETE FROM `MTConnectionLocal`");
      _db.execSQL("DELETE FROM `MTContactLocal`");
      _db.execSQL("DELETE FROM `MTGroupMembersLocal`");
      _db.execSQL("DELETE FROM `MTHouseholdLocal`");
      _db.execSQL("DELETE FROM `MTVodMetaLocal`");
      _db.execSQL("DELETE FROM `MTPushNotificationLocal`");
      _db.execSQL("DELETE FROM `MTHouseholdMembersLocal`");
      _db.execSQL("DELETE FROM `MTUserWithDevice`");
      _db.execSQL("DELETE FROM `MTVideoMessageLocal`");
      _db.execSQL("DELETE FROM `MTVideoMessageTagLocal`");
      // Marks the work for commit; if any delete above threw, this is skipped and endTransaction
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed and foreign-key
      // enforcement restored on older releases.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log into the main file so the removed rows do not linger there; the
      // result cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had an outer transaction open, the
      // file is left uncompacted instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the fast path returns the cached DAO without locking, and the
   * synchronized block rechecks so two threads racing on first use still end up with one instance.
   */
  @Override
  public MTUserLocalDao getMTUserDao() {
    if (_mTUserLocalDao != null) {
      return _mTUserLocalDao;
    } else {
      synchronized(this) {
        if(_mTUserLocalDao == null) {
          _mTUserLocalDao = new MTUserLocalDao_Impl(this);
        }
        return _mTUserLocalDao;
      }
    }
  }

  /**
   * Same lazy pattern; the DAO object receives this database and is reused on every later call.
   */
  @Override
  public MTConnectionLocalDao getMTConnectionDao() {
    if (_mTConnectionLocalDao != null) {
      return _mTConnectionLocalDao;
    } else {
      synchronized(this) {
        if(_mTConnectionLocalDao == null) {
          _mTConnectionLocalDao = new MTConnectionLocalDao_Impl(this);
        }
        return _mTConnectionLocalDao;
      }
    }
  }

  /**
   * Returns the one group DAO, built on first use under the lock on this database object.
   */
  @Override
  public MTGroupLocalDao getMTGroupDao() {
    if (_mTGroupLocalDao != null) {
      return _mTGroupLocalDao;
    } else {
      synchronized(this) {
        if(_mTGroupLocalDao == null) {
          _mTGroupLocalDao = new MTGroupLocalDao_Impl(this);
        }
        return _mTGroupLocalDao;
      }
    }
  }

  /**
   * Cached like the others; the membership DAO works on the table whose rows disappear when their
   * group is deleted.
   */
  @Override
  public MTGroupMembersLocalDao getMTGroupMembersDao() {
    if (_mTGroupMembersLocalDao != null) {
      return _mTGroupMembersLocalDao;
    } else {
      synchronized(this) {
        if(_mTGroupMembersLocalDao == null) {
          _mTGroupMembersLocalDao = new MTGroupMembersLocalDao_Impl(this);
        }
        return _mTGroupMembersLocalDao;
      }
    }
  }

  /**
   * Lazily builds and caches the household DAO for this database instance.
   */
  @Override
  public MTHouseholdLocalDao getMTHouseholdDao() {
    if (_mTHouseholdLocalDao != null) {
      return _mTHouseholdLocalDao;
    } else {
      synchronized(this) {
        if(_mTHouseholdLocalDao == null) {
          _mTHouseholdLocalDao = new MTHouseholdLocalDao_Impl(this);
        }
        return _mTHouseholdLocalDao;
      }
    }
  }

  /**
   * Returns the single household membership DAO; its rows depend on the user and household rows
   * existing, since foreign keys are enforced from onOpen.
   */
  @Override
  public MTHouseholdMembersLocalDao getMTHouseholdMembersDao() {
    if (_mTHouseholdMembersLocalDao != null) {
      return _mTHouseholdMembersLocalDao;
    } else {
      synchronized(this) {
        if(_mTHouseholdMembersLocalDao == null) {
          _mTHouseholdMembersLocalDao = new MTHouseholdMembersLocalDao_Impl(this);
        }
        return _mTHouseholdMembersLocalDao;
      }
    }
  }

  /**
   * The accessor name differs from the DAO type it returns, but the caching works the same way as
   * every other getter here.
   */
  @Override
  public MTVodMetaLocalDao getMTLocalVodsDao() {
    if (_mTVodMetaLocalDao != null) {
      return _mTVodMetaLocalDao;
    } else {
      synchronized(this) {
        if(_mTVodMetaLocalDao == null) {
          _mTVodMetaLocalDao = new MTVodMetaLocalDao_Impl(this);
        }
        return _mTVodMetaLocalDao;
      }
    }
  }

  /**
   * Builds the notification DAO once, locking on this object only while the field is still null.
   */
  @Override
  public MTPushNotificationDao getMTPushNotificationDao() {
    if (_mTPushNotificationDao != null) {
      return _mTPushNotificationDao;
    } else {
      synchronized(this) {
        if(_mTPushNotificationDao == null) {
          _mTPushNotificationDao = new MTPushNotificationDao_Impl(this);
        }
        return _mTPushNotificationDao;
      }
    }
  }

  /**
   * Lazily created and cached; concurrent first calls synchronize on the database instance.
   */
  @Override
  public MTVideoMessageLocalDao getMTVideoMessageLocalDao() {
    if (_mTVideoMessageLocalDao != null) {
      return _mTVideoMessageLocalDao;
    } else {
      synchronized(this) {
        if(_mTVideoMessageLocalDao == null) {
          _mTVideoMessageLocalDao = new MTVideoMessageLocalDao_Impl(this);
        }
        return _mTVideoMessageLocalDao;
      }
    }
  }

  /**
   * Same pattern for the tag DAO, whose table has no foreign key to the message table.
   */
  @Override
  public MTVideoMessageTagLocalDao getMTVideoMessageTagLocalDao() {
    if (_mTVideoMessageTagLocalDao != null) {
      return _mTVideoMessageTagLocalDao;
    } else {
      synchronized(this) {
        if(_mTVideoMessageTagLocalDao == null) {
          _mTVideoMessageTagLocalDao = new MTVideoMessageTagLocalDao_Impl(this);
        }
        return _mTVideoMessageTagLocalDao;
      }
    }
  }

  /**
   * Last lazily cached DAO; like the others it is never reset, so the same object serves this
   * database for its lifetime.
   */
  @Override
  public MTUserWithDeviceDao getMTUserWithDeviceDao() {
    if (_mTUserWithDeviceDao != null) {
      return _mTUserWithDeviceDao;
    } else {
      synchronized(this) {
        if(_mTUserWithDeviceDao == null) {
          _mTUserWithDeviceDao = new MTUserWithDeviceDao_Impl(this);
        }
        return _mTUserWithDeviceDao;
      }
    }
  }
}
