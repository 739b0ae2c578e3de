package com.symevia.data.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserProto {
  private UserProto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public  static final class DataStoreUser extends
      GeneratedMessageLite<
        DataStoreUser, DataStoreUser.Builder> implements
      DataStoreUserOrBuilder {
    private DataStoreUser() {
      authToken_ = "";
      email_ = "";
      name_ = "";
      firstName_ = "";
      lastName_ = "";
      registeredAt_ = "";
      phoneNumbers_ = emptyProtobufList();
    }
    public interface MinMaxOrBuilder extends
        MessageLiteOrBuilder {

      int getMin();

      int getMax();
    }
    public  static final class MinMax extends
        GeneratedMessageLite<
          MinMax, MinMax.Builder> implements
        MinMaxOrBuilder {
      private MinMax() {
      }
      public static final int MIN_FIELD_NUMBER = 1;
      private int min_;
      @Override
      public int getMin() {
        return min_;
      }
      private void setMin(int value) {
        
        min_ = value;
      }
      private void clearMin() {
        
        min_ = 0;
      }

      public static final int MAX_FIELD_NUMBER = 2;
      private int max_;
      @Override
      public int getMax() {
        return max_;
      }
      private void setMax(int value) {
        
        max_ = value;
      }
      private void clearMax() {
        
        max_ = 0;
      }

      public static DataStoreUser.MinMax parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.MinMax parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.MinMax parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.MinMax parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.MinMax parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.MinMax parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.MinMax parseFrom(
          InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.MinMax parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DataStoreUser.MinMax parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.MinMax parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DataStoreUser.MinMax parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.MinMax parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(DataStoreUser.MinMax prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public  static final class Builder extends
          GeneratedMessageLite.Builder<
            DataStoreUser.MinMax, Builder> implements
          DataStoreUser.MinMaxOrBuilder {
        // Construct using com.symevia.data.model.UserProto.DataStoreUser.MinMax.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public int getMin() {
          return instance.getMin();
        }
        public Builder setMin(int value) {
          copyOnWrite();
          instance.setMin(value);
          return this;
        }
        public Builder clearMin() {
          copyOnWrite();
          instance.clearMin();
          return this;
        }

        @Override
        public int getMax() {
          return instance.getMax();
        }
        public Builder setMax(int value) {
          copyOnWrite();
          instance.setMax(value);
          return this;
        }
        public Builder clearMax() {
          copyOnWrite();
          instance.clearMax();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new DataStoreUser.MinMax();
          }
          case NEW_BUILDER: {
            return new DataStoreUser.MinMax.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in schema order, followed by the encoded field layout.
              Object[] objects = new Object[] {
                  "min_",
                  "max_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                  "\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<DataStoreUser.MinMax> parser = PARSER;
            if (parser == null) {
              synchronized (DataStoreUser.MinMax.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<DataStoreUser.MinMax>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final DataStoreUser.MinMax DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new DataStoreUser.MinMax();
        GeneratedMessageLite.registerDefaultInstance(
            DataStoreUser.MinMax.class,
            DEFAULT_INSTANCE);
      }

      public static DataStoreUser.MinMax getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<DataStoreUser.MinMax> PARSER;

      public static Parser<DataStoreUser.MinMax> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public enum Role
        implements Internal.EnumLite {
      USER(0),
      ADMIN(1),
      UNRECOGNIZED(-1),
      ;

      public static final int USER_VALUE = 0;
      public static final int ADMIN_VALUE = 1;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Role valueOf(int value) {
        return forNumber(value);
      }

      public static Role forNumber(int value) {
        switch (value) {
          case 0: return USER;
          case 1: return ADMIN;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Role>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Role> internalValueMap =
            new Internal.EnumLiteMap<Role>() {
              @Override
              public Role findValueByNumber(int number) {
                return Role.forNumber(number);
              }
            };

      public static Internal.EnumVerifier internalGetVerifier() {
        return RoleVerifier.INSTANCE;
      }

      private static final class RoleVerifier implements
           Internal.EnumVerifier {
        static final Internal.EnumVerifier
            INSTANCE = new RoleVerifier();
        @Override
        public boolean isInRange(int number) {
          return Role.forNumber(number) != null;
        }
      };

      private final int value;

      private Role(int value) {
        this.value = value;
      }

    }

    public interface PhoneNumberOrBuilder extends
        MessageLiteOrBuilder {

      int getId();

      int getUserId();

      String getNumber();
      ByteString
          getNumberBytes();

      String getCreatedAt();
      ByteString
          getCreatedAtBytes();

      String getUpdatedAt();
      ByteString
          getUpdatedAtBytes();

      String getName();
      ByteString
          getNameBytes();
    }
    public  static final class PhoneNumber extends
        GeneratedMessageLite<
          PhoneNumber, PhoneNumber.Builder> implements
        PhoneNumberOrBuilder {
      private PhoneNumber() {
        number_ = "";
        createdAt_ = "";
        updatedAt_ = "";
        name_ = "";
      }
      public static final int ID_FIELD_NUMBER = 1;
      private int id_;
      @Override
      public int getId() {
        return id_;
      }
      private void setId(int value) {
        
        id_ = value;
      }
      private void clearId() {
        
        id_ = 0;
      }

      public static final int USER_ID_FIELD_NUMBER = 2;
      private int userId_;
      @Override
      public int getUserId() {
        return userId_;
      }
      private void setUserId(int value) {
        
        userId_ = value;
      }
      private void clearUserId() {
        
        userId_ = 0;
      }

      public static final int NUMBER_FIELD_NUMBER = 3;
      private String number_;
      @Override
      public String getNumber() {
        return number_;
      }
      @Override
      public ByteString
          getNumberBytes() {
        return ByteString.copyFromUtf8(number_);
      }
      private void setNumber(
          String value) {
        value.getClass();
  
        number_ = value;
      }
      private void clearNumber() {

        number_ = getDefaultInstance().getNumber();
      }
      private void setNumberBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        number_ = value.toStringUtf8();
        
      }

      public static final int CREATED_AT_FIELD_NUMBER = 4;
      private String createdAt_;
      @Override
      public String getCreatedAt() {
        return createdAt_;
      }
      @Override
      public ByteString
          getCreatedAtBytes() {
        return ByteString.copyFromUtf8(createdAt_);
      }
      private void setCreatedAt(
          String value) {
        value.getClass();
  
        createdAt_ = value;
      }
      private void clearCreatedAt() {

        createdAt_ = getDefaultInstance().getCreatedAt();
      }
      private void setCreatedAtBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        createdAt_ = value.toStringUtf8();
        
      }

      public static final int UPDATED_AT_FIELD_NUMBER = 5;
      private String updatedAt_;
      @Override
      public String getUpdatedAt() {
        return updatedAt_;
      }
      @Override
      public ByteString
          getUpdatedAtBytes() {
        return ByteString.copyFromUtf8(updatedAt_);
      }
      private void setUpdatedAt(
          String value) {
        value.getClass();
  
        updatedAt_ = value;
      }
      private void clearUpdatedAt() {

        updatedAt_ = getDefaultInstance().getUpdatedAt();
      }
      private void setUpdatedAtBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        updatedAt_ = value.toStringUtf8();
        
      }

      public static final int NAME_FIELD_NUMBER = 6;
      private String name_;
      @Override
      public String getName() {
        return name_;
      }
      @Override
      public ByteString
          getNameBytes() {
        return ByteString.copyFromUtf8(name_);
      }
      private void setName(
          String value) {
        value.getClass();
  
        name_ = value;
      }
      private void clearName() {

        name_ = getDefaultInstance().getName();
      }
      private void setNameBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
        
      }

      public static DataStoreUser.PhoneNumber parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DataStoreUser.PhoneNumber parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.PhoneNumber parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.PhoneNumber parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(DataStoreUser.PhoneNumber prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public  static final class Builder extends
          GeneratedMessageLite.Builder<
            DataStoreUser.PhoneNumber, Builder> implements
          DataStoreUser.PhoneNumberOrBuilder {
        // Construct using com.symevia.data.model.UserProto.DataStoreUser.PhoneNumber.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public int getId() {
          return instance.getId();
        }
        public Builder setId(int value) {
          copyOnWrite();
          instance.setId(value);
          return this;
        }
        public Builder clearId() {
          copyOnWrite();
          instance.clearId();
          return this;
        }

        @Override
        public int getUserId() {
          return instance.getUserId();
        }
        public Builder setUserId(int value) {
          copyOnWrite();
          instance.setUserId(value);
          return this;
        }
        public Builder clearUserId() {
          copyOnWrite();
          instance.clearUserId();
          return this;
        }

        @Override
        public String getNumber() {
          return instance.getNumber();
        }
        @Override
        public ByteString
            getNumberBytes() {
          return instance.getNumberBytes();
        }
        public Builder setNumber(
            String value) {
          copyOnWrite();
          instance.setNumber(value);
          return this;
        }
        public Builder clearNumber() {
          copyOnWrite();
          instance.clearNumber();
          return this;
        }
        public Builder setNumberBytes(
            ByteString value) {
          copyOnWrite();
          instance.setNumberBytes(value);
          return this;
        }

        @Override
        public String getCreatedAt() {
          return instance.getCreatedAt();
        }
        @Override
        public ByteString
            getCreatedAtBytes() {
          return instance.getCreatedAtBytes();
        }
        public Builder setCreatedAt(
            String value) {
          copyOnWrite();
          instance.setCreatedAt(value);
          return this;
        }
        public Builder clearCreatedAt() {
          copyOnWrite();
          instance.clearCreatedAt();
          return this;
        }
        public Builder setCreatedAtBytes(
            ByteString value) {
          copyOnWrite();
          instance.setCreatedAtBytes(value);
          return this;
        }

        @Override
        public String getUpdatedAt() {
          return instance.getUpdatedAt();
        }
        @Override
        public ByteString
            getUpdatedAtBytes() {
          return instance.getUpdatedAtBytes();
        }
        public Builder setUpdatedAt(
            String value) {
          copyOnWrite();
          instance.setUpdatedAt(value);
          return this;
        }
        public Builder clearUpdatedAt() {
          copyOnWrite();
          instance.clearUpdatedAt();
          return this;
        }
        public Builder setUpdatedAtBytes(
            ByteString value) {
          copyOnWrite();
          instance.setUpdatedAtBytes(value);
          return this;
        }

        @Override
        public String getName() {
          return instance.getName();
        }
        @Override
        public ByteString
            getNameBytes() {
          return instance.getNameBytes();
        }
        public Builder setName(
            String value) {
          copyOnWrite();
          instance.setName(value);
          return this;
        }
        public Builder clearName() {
          copyOnWrite();
          instance.clearName();
          return this;
        }
        public Builder setNameBytes(
            ByteString value) {
          copyOnWrite();
          instance.setNameBytes(value);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new DataStoreUser.PhoneNumber();
          }
          case NEW_BUILDER: {
            return new DataStoreUser.PhoneNumber.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in schema order, followed by the encoded field layout.
              Object[] objects = new Object[] {
                  "id_",
                  "userId_",
                  "number_",
                  "createdAt_",
                  "updatedAt_",
                  "name_",
              };
              String info =
                  "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
                  "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<DataStoreUser.PhoneNumber> parser = PARSER;
            if (parser == null) {
              synchronized (DataStoreUser.PhoneNumber.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<DataStoreUser.PhoneNumber>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final DataStoreUser.PhoneNumber DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new DataStoreUser.PhoneNumber();
        GeneratedMessageLite.registerDefaultInstance(
            DataStoreUser.PhoneNumber.class,
            DEFAULT_INSTANCE);
      }

      public static DataStoreUser.PhoneNumber getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<DataStoreUser.PhoneNumber> PARSER;

      public static Parser<DataStoreUser.PhoneNumber> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface UserPrefsOrBuilder extends
        MessageLiteOrBuilder {

      java.util.List<DataStoreUser.UserPrefs.DataStoreAmenities> getAmenitiesList();
      int getAmenitiesCount();
      DataStoreUser.UserPrefs.DataStoreAmenities getAmenities(int index);
      java.util.List<Integer> getAmenitiesValueList();
      int getAmenitiesValue(int index);

      java.util.List<Integer> getBedsList();
      int getBedsCount();
      int getBeds(int index);

      java.util.List<Float> getBathsList();
      int getBathsCount();
      float getBaths(int index);

      boolean hasPriceMin();
      int getPriceMin();

      boolean hasPriceMax();
      int getPriceMax();

      java.util.List<Integer> getLocationIdsList();
      int getLocationIdsCount();
      int getLocationIds(int index);

      boolean hasMoveInDate();
      String getMoveInDate();
      ByteString
          getMoveInDateBytes();

      boolean hasMoveUrgency();
      float getMoveUrgency();

      boolean hasLeaseLength();
      int getLeaseLength();

      String getPetDetails();
      ByteString getPetDetailsBytes();

      boolean getEmailConsent();

      boolean getPhoneConsent();

      java.util.List<String> getContractsList();
      int getContractsCount();
      String getContracts(int index);
      ByteString
          getContractsBytes(int index);

      boolean getCotenant();

      boolean hasCreatedAt();
      String getCreatedAt();
      ByteString
          getCreatedAtBytes();

      boolean hasUpdatedAt();
      String getUpdatedAt();
      ByteString
          getUpdatedAtBytes();

      boolean getPassiveLeadConsent();

      int getPersonaValue();
      DataStoreUser.UserPrefs.Persona getPersona();

      boolean getEmailEngagement();

      boolean getEmailMarketing();

      boolean getEmailRecommendedMatches();

      boolean getEmailUpdates();
    }
    public  static final class UserPrefs extends
        GeneratedMessageLite<
          UserPrefs, UserPrefs.Builder> implements
        UserPrefsOrBuilder {
      private UserPrefs() {
        amenities_ = emptyIntList();
        beds_ = emptyIntList();
        baths_ = emptyFloatList();
        locationIds_ = emptyIntList();
        moveInDate_ = "";
        moveUrgency_ = 0F;
        petDetails_ = "";
        contracts_ = emptyProtobufList();
        createdAt_ = "";
        updatedAt_ = "";
      }
      public enum DataStoreAmenities
          implements Internal.EnumLite {
        AIR_BNB_FRIENDLY(0),
        AIR_CONDITIONING(1),
        BALCONY(2),
        BATHTUB(3),
        BBQ(4),
        BUSINESS_CENTER(5),
        CARPET(6),
        CEILING_FAN(7),
        DISHWASHER(8),
        DOORMAN(9),
        ELEVATOR(10),
        FIREPLACE(11),
        FURNISHED(12),
        GARAGE(13),
        GARBAGE_DISPOSAL(14),
        GRANITE_COUNTERS(15),
        GYM(16),
        HARDWOOD_FLOORS(17),
        HEAT(18),
        HOT_TUB(19),
        ICE_MAKER(20),
        LAUNDRY_IN_UNIT(21),
        LAUNDRY_CONNECTIONS(22),
        LAUNDRY_ON_SITE(23),
        PARKING(24),
        POOL(25),
        STAINLESS_STEEL(26),
        WALK_IN_CLOSET(27),
        ACCESSIBLE(28),
        CATS(29),
        DOGS(30),
        PETS(31),
        UNRECOGNIZED(-1),
        ;

        public static final int AIR_BNB_FRIENDLY_VALUE = 0;
        public static final int AIR_CONDITIONING_VALUE = 1;
        public static final int BALCONY_VALUE = 2;
        public static final int BATHTUB_VALUE = 3;
        public static final int BBQ_VALUE = 4;
        public static final int BUSINESS_CENTER_VALUE = 5;
        public static final int CARPET_VALUE = 6;
        public static final int CEILING_FAN_VALUE = 7;
        public static final int DISHWASHER_VALUE = 8;
        public static final int DOORMAN_VALUE = 9;
        public static final int ELEVATOR_VALUE = 10;
        public static final int FIREPLACE_VALUE = 11;
        public static final int FURNISHED_VALUE = 12;
        public static final int GARAGE_VALUE = 13;
        public static final int GARBAGE_DISPOSAL_VALUE = 14;
        public static final int GRANITE_COUNTERS_VALUE = 15;
        public static final int GYM_VALUE = 16;
        public static final int HARDWOOD_FLOORS_VALUE = 17;
        public static final int HEAT_VALUE = 18;
        public static final int HOT_TUB_VALUE = 19;
        public static final int ICE_MAKER_VALUE = 20;
        public static final int LAUNDRY_IN_UNIT_VALUE = 21;
        public static final int LAUNDRY_CONNECTIONS_VALUE = 22;
        public static final int LAUNDRY_ON_SITE_VALUE = 23;
        public static final int PARKING_VALUE = 24;
        public static final int POOL_VALUE = 25;
        public static final int STAINLESS_STEEL_VALUE = 26;
        public static final int WALK_IN_CLOSET_VALUE = 27;
        public static final int ACCESSIBLE_VALUE = 28;
        public static final int CATS_VALUE = 29;
        public static final int DOGS_VALUE = 30;
        public static final int PETS_VALUE = 31;


        @Override
        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataStoreAmenities valueOf(int value) {
          return forNumber(value);
        }

        public static DataStoreAmenities forNumber(int value) {
          switch (value) {
            case 0: return AIR_BNB_FRIENDLY;
            case 1: return AIR_CONDITIONING;
            case 2: return BALCONY;
            case 3: return BATHTUB;
            case 4: return BBQ;
            case 5: return BUSINESS_CENTER;
            case 6: return CARPET;
            case 7: return CEILING_FAN;
            case 8: return DISHWASHER;
            case 9: return DOORMAN;
            case 10: return ELEVATOR;
            case 11: return FIREPLACE;
            case 12: return FURNISHED;
            case 13: return GARAGE;
            case 14: return GARBAGE_DISPOSAL;
            case 15: return GRANITE_COUNTERS;
            case 16: return GYM;
            case 17: return HARDWOOD_FLOORS;
            case 18: return HEAT;
            case 19: return HOT_TUB;
            case 20: return ICE_MAKER;
            case 21: return LAUNDRY_IN_UNIT;
            case 22: return LAUNDRY_CONNECTIONS;
            case 23: return LAUNDRY_ON_SITE;
            case 24: return PARKING;
            case 25: return POOL;
            case 26: return STAINLESS_STEEL;
            case 27: return WALK_IN_CLOSET;
            case 28: return ACCESSIBLE;
            case 29: return CATS;
            case 30: return DOGS;
            case 31: return PETS;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<DataStoreAmenities>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            DataStoreAmenities> internalValueMap =
              new Internal.EnumLiteMap<DataStoreAmenities>() {
                @Override
                public DataStoreAmenities findValueByNumber(int number) {
                  return DataStoreAmenities.forNumber(number);
                }
              };

        public static Internal.EnumVerifier internalGetVerifier() {
          return DataStoreAmenitiesVerifier.INSTANCE;
        }

        private static final class DataStoreAmenitiesVerifier implements
             Internal.EnumVerifier {
          static final Internal.EnumVerifier
              INSTANCE = new DataStoreAmenitiesVerifier();
          @Override
          public boolean isInRange(int number) {
            return DataStoreAmenities.forNumber(number) != null;
          }
        };

        private final int value;

        private DataStoreAmenities(int value) {
          this.value = value;
        }

      }

      public enum Persona
          implements Internal.EnumLite {
        SPRINTER(0),
        LIFE_CHANGER(1),
        HOBBYIST(2),
        UNRECOGNIZED(-1),
        ;

        public static final int SPRINTER_VALUE = 0;
        public static final int LIFE_CHANGER_VALUE = 1;
        public static final int HOBBYIST_VALUE = 2;


        @Override
        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Persona valueOf(int value) {
          return forNumber(value);
        }

        public static Persona forNumber(int value) {
          switch (value) {
            case 0: return SPRINTER;
            case 1: return LIFE_CHANGER;
            case 2: return HOBBYIST;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Persona>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            Persona> internalValueMap =
              new Internal.EnumLiteMap<Persona>() {
                @Override
                public Persona findValueByNumber(int number) {
                  return Persona.forNumber(number);
                }
              };

        public static Internal.EnumVerifier internalGetVerifier() {
          return PersonaVerifier.INSTANCE;
        }

        private static final class PersonaVerifier implements
             Internal.EnumVerifier {
          static final Internal.EnumVerifier
              INSTANCE = new PersonaVerifier();
          @Override
          public boolean isInRange(int number) {
            return Persona.forNumber(number) != null;
          }
        };

        private final int value;

        private Persona(int value) {
          this.value = value;
        }

      }

      private int bitField0_;
      private int amenitiesMemoizedSerializedSize;
      private int bedsMemoizedSerializedSize = -1;
      private int bathsMemoizedSerializedSize = -1;
      private int locationIdsMemoizedSerializedSize = -1;
      public static final int AMENITIES_FIELD_NUMBER = 1;
      private Internal.IntList amenities_;
      // Maps stored enum numbers to values; unknown numbers become UNRECOGNIZED.
      private static final Internal.ListAdapter.Converter<
          Integer, DataStoreUser.UserPrefs.DataStoreAmenities> amenities_converter_ =
              new Internal.ListAdapter.Converter<
                  Integer, DataStoreUser.UserPrefs.DataStoreAmenities>() {
                @Override
                public DataStoreUser.UserPrefs.DataStoreAmenities convert(Integer from) {
                  DataStoreUser.UserPrefs.DataStoreAmenities result = DataStoreUser.UserPrefs.DataStoreAmenities.forNumber(from);
                  return result == null ? DataStoreUser.UserPrefs.DataStoreAmenities.UNRECOGNIZED : result;
                }
              };
      @Override
      public java.util.List<DataStoreUser.UserPrefs.DataStoreAmenities> getAmenitiesList() {
        return new Internal.ListAdapter<Integer, DataStoreUser.UserPrefs.DataStoreAmenities>(amenities_, amenities_converter_);
      }
      @Override
      public int getAmenitiesCount() {
        return amenities_.size();
      }
      @Override
      public DataStoreUser.UserPrefs.DataStoreAmenities getAmenities(int index) {
        return amenities_converter_.convert(amenities_.getInt(index));
      }
      private void setAmenities(
          int index, DataStoreUser.UserPrefs.DataStoreAmenities value) {
        value.getClass();
  ensureAmenitiesIsMutable();
        amenities_.setInt(index, value.getNumber());
      }
      private void addAmenities(DataStoreUser.UserPrefs.DataStoreAmenities value) {
        value.getClass();
  ensureAmenitiesIsMutable();
        amenities_.addInt(value.getNumber());
      }
      private void addAllAmenities(
          Iterable<? extends DataStoreUser.UserPrefs.DataStoreAmenities> values) {
        ensureAmenitiesIsMutable();
        for (DataStoreUser.UserPrefs.DataStoreAmenities value : values) {
          amenities_.addInt(value.getNumber());
        }
      }
      private void clearAmenities() {
        amenities_ = emptyIntList();
      }
      @Override
      public java.util.List<Integer>
          getAmenitiesValueList() {
        return amenities_;
      }
      @Override
      public int getAmenitiesValue(int index) {
        return amenities_.getInt(index);
      }
      private void setAmenitiesValue(
          int index, int value) {
    ensureAmenitiesIsMutable();
        amenities_.setInt(index, value);
      }
      private void addAmenitiesValue(int value) {
    ensureAmenitiesIsMutable();
        amenities_.addInt(value);
      }
      private void addAllAmenitiesValue(
          Iterable<Integer> values) {
        ensureAmenitiesIsMutable();
        for (int value : values) {
          amenities_.addInt(value);
        }
      }
      private void ensureAmenitiesIsMutable() {
        Internal.IntList tmp = amenities_;
        if (!tmp.isModifiable()) {
          amenities_ = GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      public static final int BEDS_FIELD_NUMBER = 2;
      private Internal.IntList beds_;
      @Override
      public java.util.List<Integer>
          getBedsList() {
        return beds_;
      }
      @Override
      public int getBedsCount() {
        return beds_.size();
      }
      @Override
      public int getBeds(int index) {
        return beds_.getInt(index);
      }
      private void setBeds(
          int index, int value) {
        ensureBedsIsMutable();
        beds_.setInt(index, value);
      }
      private void addBeds(int value) {
        ensureBedsIsMutable();
        beds_.addInt(value);
      }
      private void addAllBeds(
          Iterable<? extends Integer> values) {
        ensureBedsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, beds_);
      }
      private void clearBeds() {
        beds_ = emptyIntList();
      }
      private void ensureBedsIsMutable() {
        Internal.IntList tmp = beds_;
        if (!tmp.isModifiable()) {
          beds_ = GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      public static final int BATHS_FIELD_NUMBER = 3;
      private Internal.FloatList baths_;
      @Override
      public java.util.List<Float>
          getBathsList() {
        return baths_;
      }
      @Override
      public int getBathsCount() {
        return baths_.size();
      }
      @Override
      public float getBaths(int index) {
        return baths_.getFloat(index);
      }
      private void setBaths(
          int index, float value) {
        ensureBathsIsMutable();
        baths_.setFloat(index, value);
      }
      private void addBaths(float value) {
        ensureBathsIsMutable();
        baths_.addFloat(value);
      }
      private void addAllBaths(
          Iterable<? extends Float> values) {
        ensureBathsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, baths_);
      }
      private void clearBaths() {
        baths_ = emptyFloatList();
      }
      private void ensureBathsIsMutable() {
        Internal.FloatList tmp = baths_;
        if (!tmp.isModifiable()) {
          baths_ = GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      public static final int PRICE_MIN_FIELD_NUMBER = 4;
      private int priceMin_;
      @Override
      public boolean hasPriceMin() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getPriceMin() {
        return priceMin_;
      }
      private void setPriceMin(int value) {
        bitField0_ |= 0x00000001;
        priceMin_ = value;
      }
      private void clearPriceMin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        priceMin_ = 0;
      }

      public static final int PRICE_MAX_FIELD_NUMBER = 5;
      private int priceMax_;
      @Override
      public boolean hasPriceMax() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public int getPriceMax() {
        return priceMax_;
      }
      private void setPriceMax(int value) {
        bitField0_ |= 0x00000002;
        priceMax_ = value;
      }
      private void clearPriceMax() {
        bitField0_ = (bitField0_ & ~0x00000002);
        priceMax_ = 0;
      }

      public static final int LOCATION_IDS_FIELD_NUMBER = 6;
      private Internal.IntList locationIds_;
      @Override
      public java.util.List<Integer>
          getLocationIdsList() {
        return locationIds_;
      }
      @Override
      public int getLocationIdsCount() {
        return locationIds_.size();
      }
      @Override
      public int getLocationIds(int index) {
        return locationIds_.getInt(index);
      }
      private void setLocationIds(
          int index, int value) {
        ensureLocationIdsIsMutable();
        locationIds_.setInt(index, value);
      }
      private void addLocationIds(int value) {
        ensureLocationIdsIsMutable();
        locationIds_.addInt(value);
      }
      private void addAllLocationIds(
          Iterable<? extends Integer> values) {
        ensureLocationIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, locationIds_);
      }
      private void clearLocationIds() {
        locationIds_ = emptyIntList();
      }
      private void ensureLocationIdsIsMutable() {
        Internal.IntList tmp = locationIds_;
        if (!tmp.isModifiable()) {
          locationIds_ = GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      public static final int MOVE_IN_DATE_FIELD_NUMBER = 7;
      private String moveInDate_;
      @Override
      public boolean hasMoveInDate() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public String getMoveInDate() {
        return moveInDate_;
      }
      @Override
      public ByteString
          getMoveInDateBytes() {
        return ByteString.copyFromUtf8(moveInDate_);
      }
      private void setMoveInDate(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000004;
        moveInDate_ = value;
      }
      private void clearMoveInDate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        moveInDate_ = getDefaultInstance().getMoveInDate();
      }
      private void setMoveInDateBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        moveInDate_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int MOVE_URGENCY_FIELD_NUMBER = 8;
      private float moveUrgency_;
      @Override
      public boolean hasMoveUrgency() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public float getMoveUrgency() {
        return moveUrgency_;
      }
      private void setMoveUrgency(float value) {
        bitField0_ |= 0x00000008;
        moveUrgency_ = value;
      }
      private void clearMoveUrgency() {
        bitField0_ = (bitField0_ & ~0x00000008);
        moveUrgency_ = 0F;
      }

      public static final int LEASE_LENGTH_FIELD_NUMBER = 9;
      private int leaseLength_;
      @Override
      public boolean hasLeaseLength() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      @Override
      public int getLeaseLength() {
        return leaseLength_;
      }
      private void setLeaseLength(int value) {
        bitField0_ |= 0x00000010;
        leaseLength_ = value;
      }
      private void clearLeaseLength() {
        bitField0_ = (bitField0_ & ~0x00000010);
        leaseLength_ = 0;
      }

      public static final int PET_DETAILS_FIELD_NUMBER = 10;
      private String petDetails_;
      @Override
      public String getPetDetails() {
        return petDetails_;
      }
      @Override
      public ByteString
          getPetDetailsBytes() {
        return ByteString.copyFromUtf8(petDetails_);
      }
      private void setPetDetails(
          String value) {
        value.getClass();
  
        petDetails_ = value;
      }
      private void clearPetDetails() {

        petDetails_ = getDefaultInstance().getPetDetails();
      }
      private void setPetDetailsBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        petDetails_ = value.toStringUtf8();
        
      }

      public static final int EMAIL_CONSENT_FIELD_NUMBER = 11;
      private boolean emailConsent_;
      @Override
      public boolean getEmailConsent() {
        return emailConsent_;
      }
      private void setEmailConsent(boolean value) {
        
        emailConsent_ = value;
      }
      private void clearEmailConsent() {
        
        emailConsent_ = false;
      }

      public static final int PHONE_CONSENT_FIELD_NUMBER = 12;
      private boolean phoneConsent_;
      @Override
      public boolean getPhoneConsent() {
        return phoneConsent_;
      }
      private void setPhoneConsent(boolean value) {
        
        phoneConsent_ = value;
      }
      private void clearPhoneConsent() {
        
        phoneConsent_ = false;
      }

      public static final int CONTRACTS_FIELD_NUMBER = 14;
      private Internal.ProtobufList<String> contracts_;
      @Override
      public java.util.List<String>
          getContractsList() {
        return contracts_;
      }
      @Override
      public int getContractsCount() {
        return contracts_.size();
      }
      @Override
      public String getContracts(int index) {
        return contracts_.get(index);
      }
      @Override
      public ByteString
          getContractsBytes(int index) {
        return ByteString.copyFromUtf8(
            contracts_.get(index));
      }
      private void setContracts(
          int index, String value) {
        value.getClass();
  ensureContractsIsMutable();
        contracts_.set(index, value);
      }
      private void addContracts(
          String value) {
        value.getClass();
  ensureContractsIsMutable();
        contracts_.add(value);
      }
      private void addAllContracts(
          Iterable<String> values) {
        ensureContractsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, contracts_);
      }
      private void clearContracts() {
        contracts_ = emptyProtobufList();
      }
      private void addContractsBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureContractsIsMutable();
        contracts_.add(value.toStringUtf8());
      }
      private void ensureContractsIsMutable() {
        Internal.ProtobufList<String> tmp = contracts_;
        if (!tmp.isModifiable()) {
          contracts_ = GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      public static final int COTENANT_FIELD_NUMBER = 15;
      private boolean cotenant_;
      @Override
      public boolean getCotenant() {
        return cotenant_;
      }
      private void setCotenant(boolean value) {
        
        cotenant_ = value;
      }
      private void clearCotenant() {
        
        cotenant_ = false;
      }

      public static final int CREATED_AT_FIELD_NUMBER = 16;
      private String createdAt_;
      @Override
      public boolean hasCreatedAt() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      @Override
      public String getCreatedAt() {
        return createdAt_;
      }
      @Override
      public ByteString
          getCreatedAtBytes() {
        return ByteString.copyFromUtf8(createdAt_);
      }
      private void setCreatedAt(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000020;
        createdAt_ = value;
      }
      private void clearCreatedAt() {
        bitField0_ = (bitField0_ & ~0x00000020);
        createdAt_ = getDefaultInstance().getCreatedAt();
      }
      private void setCreatedAtBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        createdAt_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
      }

      public static final int UPDATED_AT_FIELD_NUMBER = 17;
      private String updatedAt_;
      @Override
      public boolean hasUpdatedAt() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      @Override
      public String getUpdatedAt() {
        return updatedAt_;
      }
      @Override
      public ByteString
          getUpdatedAtBytes() {
        return ByteString.copyFromUtf8(updatedAt_);
      }
      private void setUpdatedAt(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000040;
        updatedAt_ = value;
      }
      private void clearUpdatedAt() {
        bitField0_ = (bitField0_ & ~0x00000040);
        updatedAt_ = getDefaultInstance().getUpdatedAt();
      }
      private void setUpdatedAtBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        updatedAt_ = value.toStringUtf8();
        bitField0_ |= 0x00000040;
      }

      public static final int PASSIVE_LEAD_CONSENT_FIELD_NUMBER = 18;
      private boolean passiveLeadConsent_;
      @Override
      public boolean getPassiveLeadConsent() {
        return passiveLeadConsent_;
      }
      private void setPassiveLeadConsent(boolean value) {
        
        passiveLeadConsent_ = value;
      }
      private void clearPassiveLeadConsent() {
        
        passiveLeadConsent_ = false;
      }

      public static final int PERSONA_FIELD_NUMBER = 19;
      private int persona_;
      @Override
      public int getPersonaValue() {
        return persona_;
      }
      @Override
      public DataStoreUser.UserPrefs.Persona getPersona() {
        DataStoreUser.UserPrefs.Persona result = DataStoreUser.UserPrefs.Persona.forNumber(persona_);
        return result == null ? DataStoreUser.UserPrefs.Persona.UNRECOGNIZED : result;
      }
      private void setPersonaValue(int value) {
        persona_ = value;
      }
      private void setPersona(Persona value) {
        persona_ = value.getNumber();
        
      }
      private void clearPersona() {
        
        persona_ = 0;
      }

      public static final int EMAIL_ENGAGEMENT_FIELD_NUMBER = 20;
      private boolean emailEngagement_;
      @Override
      public boolean getEmailEngagement() {
        return emailEngagement_;
      }
      private void setEmailEngagement(boolean value) {
        
        emailEngagement_ = value;
      }
      private void clearEmailEngagement() {
        
        emailEngagement_ = false;
      }

      public static final int EMAIL_MARKETING_FIELD_NUMBER = 21;
      private boolean emailMarketing_;
      @Override
      public boolean getEmailMarketing() {
        return emailMarketing_;
      }
      private void setEmailMarketing(boolean value) {
        
        emailMarketing_ = value;
      }
      private void clearEmailMarketing() {
        
        emailMarketing_ = false;
      }

      public static final int EMAIL_RECOMMENDED_MATCHES_FIELD_NUMBER = 22;
      private boolean emailRecommendedMatches_;
      @Override
      public boolean getEmailRecommendedMatches() {
        return emailRecommendedMatches_;
      }
      private void setEmailRecommendedMatches(boolean value) {
        
        emailRecommendedMatches_ = value;
      }
      private void clearEmailRecommendedMatches() {
        
        emailRecommendedMatches_ = false;
      }

      public static final int EMAIL_UPDATES_FIELD_NUMBER = 23;
      private boolean emailUpdates_;
      @Override
      public boolean getEmailUpdates() {
        return emailUpdates_;
      }
      private void setEmailUpdates(boolean value) {
        
        emailUpdates_ = value;
      }
      private void clearEmailUpdates() {
        
        emailUpdates_ = false;
      }

      public static DataStoreUser.UserPrefs parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DataStoreUser.UserPrefs parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.UserPrefs parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DataStoreUser.UserPrefs parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(DataStoreUser.UserPrefs prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public  static final class Builder extends
          GeneratedMessageLite.Builder<
            DataStoreUser.UserPrefs, Builder> implements
          DataStoreUser.UserPrefsOrBuilder {
        // Construct using com.symevia.data.model.UserProto.DataStoreUser.UserPrefs.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public java.util.List<DataStoreUser.UserPrefs.DataStoreAmenities> getAmenitiesList() {
          return instance.getAmenitiesList();
        }
        @Override
        public int getAmenitiesCount() {
          return instance.getAmenitiesCount();
        }
        @Override
        public DataStoreUser.UserPrefs.DataStoreAmenities getAmenities(int index) {
          return instance.getAmenities(index);
        }
        public Builder setAmenities(
            int index,
            DataStoreUser.UserPrefs.DataStoreAmenities value) {
          copyOnWrite();
          instance.setAmenities(index, value);
          return this;
        }
        public Builder addAmenities(DataStoreUser.UserPrefs.DataStoreAmenities value) {
          copyOnWrite();
          instance.addAmenities(value);
          return this;
        }
        public Builder addAllAmenities(
            Iterable<? extends DataStoreUser.UserPrefs.DataStoreAmenities> values) {
          copyOnWrite();
          instance.addAllAmenities(values);
          return this;
        }
        public Builder clearAmenities() {
          copyOnWrite();
          instance.clearAmenities();
          return this;
        }
        @Override
        public java.util.List<Integer>
            getAmenitiesValueList() {
          return java.util.Collections.unmodifiableList(
              instance.getAmenitiesValueList());
        }
        @Override
        public int getAmenitiesValue(int index) {
          return instance.getAmenitiesValue(index);
        }
        public Builder setAmenitiesValue(
            int index, int value) {
          copyOnWrite();
          instance.setAmenitiesValue(index, value);
          return this;
        }
        public Builder addAmenitiesValue(int value) {
          copyOnWrite();
          instance.addAmenitiesValue(value);
          return this;
        }
        public Builder addAllAmenitiesValue(
            Iterable<Integer> values) {
          copyOnWrite();
          instance.addAllAmenitiesValue(values);
          return this;
        }

        @Override
        public java.util.List<Integer>
            getBedsList() {
          return java.util.Collections.unmodifiableList(
              instance.getBedsList());
        }
        @Override
        public int getBedsCount() {
          return instance.getBedsCount();
        }
        @Override
        public int getBeds(int index) {
          return instance.getBeds(index);
        }
        public Builder setBeds(
            int index, int value) {
          copyOnWrite();
          instance.setBeds(index, value);
          return this;
        }
        public Builder addBeds(int value) {
          copyOnWrite();
          instance.addBeds(value);
          return this;
        }
        public Builder addAllBeds(
            Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllBeds(values);
          return this;
        }
        public Builder clearBeds() {
          copyOnWrite();
          instance.clearBeds();
          return this;
        }

        @Override
        public java.util.List<Float>
            getBathsList() {
          return java.util.Collections.unmodifiableList(
              instance.getBathsList());
        }
        @Override
        public int getBathsCount() {
          return instance.getBathsCount();
        }
        @Override
        public float getBaths(int index) {
          return instance.getBaths(index);
        }
        public Builder setBaths(
            int index, float value) {
          copyOnWrite();
          instance.setBaths(index, value);
          return this;
        }
        public Builder addBaths(float value) {
          copyOnWrite();
          instance.addBaths(value);
          return this;
        }
        public Builder addAllBaths(
            Iterable<? extends Float> values) {
          copyOnWrite();
          instance.addAllBaths(values);
          return this;
        }
        public Builder clearBaths() {
          copyOnWrite();
          instance.clearBaths();
          return this;
        }

        @Override
        public boolean hasPriceMin() {
          return instance.hasPriceMin();
        }
        @Override
        public int getPriceMin() {
          return instance.getPriceMin();
        }
        public Builder setPriceMin(int value) {
          copyOnWrite();
          instance.setPriceMin(value);
          return this;
        }
        public Builder clearPriceMin() {
          copyOnWrite();
          instance.clearPriceMin();
          return this;
        }

        @Override
        public boolean hasPriceMax() {
          return instance.hasPriceMax();
        }
        @Override
        public int getPriceMax() {
          return instance.getPriceMax();
        }
        public Builder setPriceMax(int value) {
          copyOnWrite();
          instance.setPriceMax(value);
          return this;
        }
        public Builder clearPriceMax() {
          copyOnWrite();
          instance.clearPriceMax();
          return this;
        }

        @Override
        public java.util.List<Integer>
            getLocationIdsList() {
          return java.util.Collections.unmodifiableList(
              instance.getLocationIdsList());
        }
        @Override
        public int getLocationIdsCount() {
          return instance.getLocationIdsCount();
        }
        @Override
        public int getLocationIds(int index) {
          return instance.getLocationIds(index);
        }
        public Builder setLocationIds(
            int index, int value) {
          copyOnWrite();
          instance.setLocationIds(index, value);
          return this;
        }
        public Builder addLocationIds(int value) {
          copyOnWrite();
          instance.addLocationIds(value);
          return this;
        }
        public Builder addAllLocationIds(
            Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllLocationIds(values);
          return this;
        }
        public Builder clearLocationIds() {
          copyOnWrite();
          instance.clearLocationIds();
          return this;
        }

        @Override
        public boolean hasMoveInDate() {
          return instance.hasMoveInDate();
        }
        @Override
        public String getMoveInDate() {
          return instance.getMoveInDate();
        }
        @Override
        public ByteString
            getMoveInDateBytes() {
          return instance.getMoveInDateBytes();
        }
        public Builder setMoveInDate(
            String value) {
          copyOnWrite();
          instance.setMoveInDate(value);
          return this;
        }
        public Builder clearMoveInDate() {
          copyOnWrite();
          instance.clearMoveInDate();
          return this;
        }
        public Builder setMoveInDateBytes(
            ByteString value) {
          copyOnWrite();
          instance.setMoveInDateBytes(value);
          return this;
        }

        @Override
        public boolean hasMoveUrgency() {
          return instance.hasMoveUrgency();
        }
        @Override
        public float getMoveUrgency() {
          return instance.getMoveUrgency();
        }
        public Builder setMoveUrgency(float value) {
          copyOnWrite();
          instance.setMoveUrgency(value);
          return this;
        }
        public Builder clearMoveUrgency() {
          copyOnWrite();
          instance.clearMoveUrgency();
          return this;
        }

        @Override
        public boolean hasLeaseLength() {
          return instance.hasLeaseLength();
        }
        @Override
        public int getLeaseLength() {
          return instance.getLeaseLength();
        }
        public Builder setLeaseLength(int value) {
          copyOnWrite();
          instance.setLeaseLength(value);
          return this;
        }
        public Builder clearLeaseLength() {
          copyOnWrite();
          instance.clearLeaseLength();
          return this;
        }

        @Override
        public String getPetDetails() {
          return instance.getPetDetails();
        }
        @Override
        public ByteString
            getPetDetailsBytes() {
          return instance.getPetDetailsBytes();
        }
        public Builder setPetDetails(
            String value) {
          copyOnWrite();
          instance.setPetDetails(value);
          return this;
        }
        public Builder clearPetDetails() {
          copyOnWrite();
          instance.clearPetDetails();
          return this;
        }
        public Builder setPetDetailsBytes(
            ByteString value) {
          copyOnWrite();
          instance.setPetDetailsBytes(value);
          return this;
        }

        @Override
        public boolean getEmailConsent() {
          return instance.getEmailConsent();
        }
        public Builder setEmailConsent(boolean value) {
          copyOnWrite();
          instance.setEmailConsent(value);
          return this;
        }
        public Builder clearEmailConsent() {
          copyOnWrite();
          instance.clearEmailConsent();
          return this;
        }

        @Override
        public boolean getPhoneConsent() {
          return instance.getPhoneConsent();
        }
        public Builder setPhoneConsent(boolean value) {
          copyOnWrite();
          instance.setPhoneConsent(value);
          return this;
        }
        public Builder clearPhoneConsent() {
          copyOnWrite();
          instance.clearPhoneConsent();
          return this;
        }

        @Override
        public java.util.List<String>
            getContractsList() {
          return java.util.Collections.unmodifiableList(
              instance.getContractsList());
        }
        @Override
        public int getContractsCount() {
          return instance.getContractsCount();
        }
        @Override
        public String getContracts(int index) {
          return instance.getContracts(index);
        }
        @Override
        public ByteString
            getContractsBytes(int index) {
          return instance.getContractsBytes(index);
        }
        public Builder setContracts(
            int index, String value) {
          copyOnWrite();
          instance.setContracts(index, value);
          return this;
        }
        public Builder addContracts(
            String value) {
          copyOnWrite();
          instance.addContracts(value);
          return this;
        }
        public Builder addAllContracts(
            Iterable<String> values) {
          copyOnWrite();
          instance.addAllContracts(values);
          return this;
        }
        public Builder clearContracts() {
          copyOnWrite();
          instance.clearContracts();
          return this;
        }
        public Builder addContractsBytes(
            ByteString value) {
          copyOnWrite();
          instance.addContractsBytes(value);
          return this;
        }

        @Override
        public boolean getCotenant() {
          return instance.getCotenant();
        }
        public Builder setCotenant(boolean value) {
          copyOnWrite();
          instance.setCotenant(value);
          return this;
        }
        public Builder clearCotenant() {
          copyOnWrite();
          instance.clearCotenant();
          return this;
        }

        @Override
        public boolean hasCreatedAt() {
          return instance.hasCreatedAt();
        }
        @Override
        public String getCreatedAt() {
          return instance.getCreatedAt();
        }
        @Override
        public ByteString
            getCreatedAtBytes() {
          return instance.getCreatedAtBytes();
        }
        public Builder setCreatedAt(
            String value) {
          copyOnWrite();
          instance.setCreatedAt(value);
          return this;
        }
        public Builder clearCreatedAt() {
          copyOnWrite();
          instance.clearCreatedAt();
          return this;
        }
        public Builder setCreatedAtBytes(
            ByteString value) {
          copyOnWrite();
          instance.setCreatedAtBytes(value);
          return this;
        }

        @Override
        public boolean hasUpdatedAt() {
          return instance.hasUpdatedAt();
        }
        @Override
        public String getUpdatedAt() {
          return instance.getUpdatedAt();
        }
        @Override
        public ByteString
            getUpdatedAtBytes() {
          return instance.getUpdatedAtBytes();
        }
        public Builder setUpdatedAt(
            String value) {
          copyOnWrite();
          instance.setUpdatedAt(value);
          return this;
        }
        public Builder clearUpdatedAt() {
          copyOnWrite();
          instance.clearUpdatedAt();
          return this;
        }
        public Builder setUpdatedAtBytes(
            ByteString value) {
          copyOnWrite();
          instance.setUpdatedAtBytes(value);
          return this;
        }

        @Override
        public boolean getPassiveLeadConsent() {
          return instance.getPassiveLeadConsent();
        }
        public Builder setPassiveLeadConsent(boolean value) {
          copyOnWrite();
          instance.setPassiveLeadConsent(value);
          return this;
        }
        public Builder clearPassiveLeadConsent() {
          copyOnWrite();
          instance.clearPassiveLeadConsent();
          return this;
        }

        @Override
        public int getPersonaValue() {
          return instance.getPersonaValue();
        }
        public Builder setPersonaValue(int value) {
          copyOnWrite();
          instance.setPersonaValue(value);
          return this;
        }
        @Override
        public DataStoreUser.UserPrefs.Persona getPersona() {
          return instance.getPersona();
        }
        public Builder setPersona(DataStoreUser.UserPrefs.Persona value) {
          copyOnWrite();
          instance.setPersona(value);
          return this;
        }
        public Builder clearPersona() {
          copyOnWrite();
          instance.clearPersona();
          return this;
        }

        @Override
        public boolean getEmailEngagement() {
          return instance.getEmailEngagement();
        }
        public Builder setEmailEngagement(boolean value) {
          copyOnWrite();
          instance.setEmailEngagement(value);
          return this;
        }
        public Builder clearEmailEngagement() {
          copyOnWrite();
          instance.clearEmailEngagement();
          return this;
        }

        @Override
        public boolean getEmailMarketing() {
          return instance.getEmailMarketing();
        }
        public Builder setEmailMarketing(boolean value) {
          copyOnWrite();
          instance.setEmailMarketing(value);
          return this;
        }
        public Builder clearEmailMarketing() {
          copyOnWrite();
          instance.clearEmailMarketing();
          return this;
        }

        @Override
        public boolean getEmailRecommendedMatches() {
          return instance.getEmailRecommendedMatches();
        }
        public Builder setEmailRecommendedMatches(boolean value) {
          copyOnWrite();
          instance.setEmailRecommendedMatches(value);
          return this;
        }
        public Builder clearEmailRecommendedMatches() {
          copyOnWrite();
          instance.clearEmailRecommendedMatches();
          return this;
        }

        @Override
        public boolean getEmailUpdates() {
          return instance.getEmailUpdates();
        }
        public Builder setEmailUpdates(boolean value) {
          copyOnWrite();
          instance.setEmailUpdates(value);
          return this;
        }
        public Builder clearEmailUpdates() {
          copyOnWrite();
          instance.clearEmailUpdates();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new DataStoreUser.UserPrefs();
          }
          case NEW_BUILDER: {
            return new DataStoreUser.UserPrefs.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in schema order, followed by the encoded field layout.
              Object[] objects = new Object[] {
                  "bitField0_",
                  "amenities_",
                  "beds_",
                  "baths_",
                  "priceMin_",
                  "priceMax_",
                  "locationIds_",
                  "moveInDate_",
                  "moveUrgency_",
                  "leaseLength_",
                  "petDetails_",
                  "emailConsent_",
                  "phoneConsent_",
                  "contracts_",
                  "cotenant_",
                  "createdAt_",
                  "updatedAt_",
                  "passiveLeadConsent_",
                  "persona_",
                  "emailEngagement_",
                  "emailMarketing_",
                  "emailRecommendedMatches_",
                  "emailUpdates_",
              };
              String info =
                  "\u0000\u0016\u0000\u0001\u0001\u0017\u0016\u0000\u0005\u0000\u0001,\u0002\'\u0003$" +
                  "\u0004\u1004\u0000\u0005\u1004\u0001\u0006\'\u0007\u1208\u0002\b\u1001\u0003\t\u1004" +
                  "\u0004\n\u0208\u000b\u0007\f\u0007\u000e\u021a\u000f\u0007\u0010\u1208\u0005\u0011" +
                  "\u1208\u0006\u0012\u0007\u0013\f\u0014\u0007\u0015\u0007\u0016\u0007\u0017\u0007";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<DataStoreUser.UserPrefs> parser = PARSER;
            if (parser == null) {
              synchronized (DataStoreUser.UserPrefs.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<DataStoreUser.UserPrefs>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final DataStoreUser.UserPrefs DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new DataStoreUser.UserPrefs();
        GeneratedMessageLite.registerDefaultInstance(
            DataStoreUser.UserPrefs.class,
            DEFAULT_INSTANCE);
      }

      public static DataStoreUser.UserPrefs getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<DataStoreUser.UserPrefs> PARSER;

      public static Parser<DataStoreUser.UserPrefs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    @Override
    public int getId() {
      return id_;
    }
    private void setId(int value) {
      
      id_ = value;
    }
    private void clearId() {
      
      id_ = 0;
    }

    public static final int AUTH_TOKEN_FIELD_NUMBER = 2;
    private String authToken_;
    @Override
    public String getAuthToken() {
      return authToken_;
    }
    @Override
    public ByteString
        getAuthTokenBytes() {
      return ByteString.copyFromUtf8(authToken_);
    }
    private void setAuthToken(
        String value) {
      value.getClass();
    
      authToken_ = value;
    }
    private void clearAuthToken() {

      authToken_ = getDefaultInstance().getAuthToken();
    }
    private void setAuthTokenBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      authToken_ = value.toStringUtf8();
      
    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    private String email_;
    @Override
    public String getEmail() {
      return email_;
    }
    @Override
    public ByteString
        getEmailBytes() {
      return ByteString.copyFromUtf8(email_);
    }
    private void setEmail(
        String value) {
      value.getClass();
    
      email_ = value;
    }
    private void clearEmail() {

      email_ = getDefaultInstance().getEmail();
    }
    private void setEmailBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      email_ = value.toStringUtf8();
      
    }

    public static final int PREFERENCES_FIELD_NUMBER = 4;
    private DataStoreUser.UserPrefs preferences_;
    @Override
    public boolean hasPreferences() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public DataStoreUser.UserPrefs getPreferences() {
      return preferences_ == null ? DataStoreUser.UserPrefs.getDefaultInstance() : preferences_;
    }
    private void setPreferences(DataStoreUser.UserPrefs value) {
      value.getClass();
  preferences_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergePreferences(DataStoreUser.UserPrefs value) {
      value.getClass();
  if (preferences_ != null &&
          preferences_ != DataStoreUser.UserPrefs.getDefaultInstance()) {
        preferences_ =
          DataStoreUser.UserPrefs.newBuilder(preferences_).mergeFrom(value).buildPartial();
      } else {
        preferences_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearPreferences() {  preferences_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int NAME_FIELD_NUMBER = 5;
    private String name_;
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      value.getClass();
    
      name_ = value;
    }
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static final int FIRST_NAME_FIELD_NUMBER = 6;
    private String firstName_;
    @Override
    public String getFirstName() {
      return firstName_;
    }
    @Override
    public ByteString
        getFirstNameBytes() {
      return ByteString.copyFromUtf8(firstName_);
    }
    private void setFirstName(
        String value) {
      value.getClass();
    
      firstName_ = value;
    }
    private void clearFirstName() {

      firstName_ = getDefaultInstance().getFirstName();
    }
    private void setFirstNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      firstName_ = value.toStringUtf8();
      
    }

    public static final int LAST_NAME_FIELD_NUMBER = 7;
    private String lastName_;
    @Override
    public String getLastName() {
      return lastName_;
    }
    @Override
    public ByteString
        getLastNameBytes() {
      return ByteString.copyFromUtf8(lastName_);
    }
    private void setLastName(
        String value) {
      value.getClass();
    
      lastName_ = value;
    }
    private void clearLastName() {

      lastName_ = getDefaultInstance().getLastName();
    }
    private void setLastNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      lastName_ = value.toStringUtf8();
      
    }

    public static final int REGISTERED_AT_FIELD_NUMBER = 8;
    private String registeredAt_;
    @Override
    public String getRegisteredAt() {
      return registeredAt_;
    }
    @Override
    public ByteString
        getRegisteredAtBytes() {
      return ByteString.copyFromUtf8(registeredAt_);
    }
    private void setRegisteredAt(
        String value) {
      value.getClass();
    
      registeredAt_ = value;
    }
    private void clearRegisteredAt() {

      registeredAt_ = getDefaultInstance().getRegisteredAt();
    }
    private void setRegisteredAtBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      registeredAt_ = value.toStringUtf8();
      
    }

    public static final int PHONE_NUMBERS_FIELD_NUMBER = 9;
    private Internal.ProtobufList<DataStoreUser.PhoneNumber> phoneNumbers_;
    @Override
    public java.util.List<DataStoreUser.PhoneNumber> getPhoneNumbersList() {
      return phoneNumbers_;
    }
    public java.util.List<? extends DataStoreUser.PhoneNumberOrBuilder> 
        getPhoneNumbersOrBuilderList() {
      return phoneNumbers_;
    }
    @Override
    public int getPhoneNumbersCount() {
      return phoneNumbers_.size();
    }
    @Override
    public DataStoreUser.PhoneNumber getPhoneNumbers(int index) {
      return phoneNumbers_.get(index);
    }
    public DataStoreUser.PhoneNumberOrBuilder getPhoneNumbersOrBuilder(
        int index) {
      return phoneNumbers_.get(index);
    }
    private void ensurePhoneNumbersIsMutable() {
      Internal.ProtobufList<DataStoreUser.PhoneNumber> tmp = phoneNumbers_;
      if (!tmp.isModifiable()) {
        phoneNumbers_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPhoneNumbers(
        int index, DataStoreUser.PhoneNumber value) {
      value.getClass();
  ensurePhoneNumbersIsMutable();
      phoneNumbers_.set(index, value);
    }
    private void addPhoneNumbers(DataStoreUser.PhoneNumber value) {
      value.getClass();
  ensurePhoneNumbersIsMutable();
      phoneNumbers_.add(value);
    }
    private void addPhoneNumbers(
        int index, DataStoreUser.PhoneNumber value) {
      value.getClass();
  ensurePhoneNumbersIsMutable();
      phoneNumbers_.add(index, value);
    }
    private void addAllPhoneNumbers(
        Iterable<? extends DataStoreUser.PhoneNumber> values) {
      ensurePhoneNumbersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, phoneNumbers_);
    }
    private void clearPhoneNumbers() {
      phoneNumbers_ = emptyProtobufList();
    }
    private void removePhoneNumbers(int index) {
      ensurePhoneNumbersIsMutable();
      phoneNumbers_.remove(index);
    }

    public static final int ROLE_FIELD_NUMBER = 10;
    private int role_;
    @Override
    public int getRoleValue() {
      return role_;
    }
    @Override
    public DataStoreUser.Role getRole() {
      DataStoreUser.Role result = DataStoreUser.Role.forNumber(role_);
      return result == null ? DataStoreUser.Role.UNRECOGNIZED : result;
    }
    private void setRoleValue(int value) {
      
      role_ = value;
    }
    private void setRole(Role value) {
      role_ = value.getNumber();
      
    }
    private void clearRole() {
      
      role_ = 0;
    }

    public static final int ENABLE_PUSH_ALERTS_FIELD_NUMBER = 11;
    private boolean enablePushAlerts_;
    @Override
    public boolean getEnablePushAlerts() {
      return enablePushAlerts_;
    }
    private void setEnablePushAlerts(boolean value) {
      
      enablePushAlerts_ = value;
    }
    private void clearEnablePushAlerts() {
      
      enablePushAlerts_ = false;
    }

    public static final int MONTHLY_INCOME_FIELD_NUMBER = 12;
    private DataStoreUser.MinMax monthlyIncome_;
    @Override
    public boolean hasMonthlyIncome() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public DataStoreUser.MinMax getMonthlyIncome() {
      return monthlyIncome_ == null ? DataStoreUser.MinMax.getDefaultInstance() : monthlyIncome_;
    }
    private void setMonthlyIncome(DataStoreUser.MinMax value) {
      value.getClass();
  monthlyIncome_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeMonthlyIncome(DataStoreUser.MinMax value) {
      value.getClass();
  if (monthlyIncome_ != null &&
          monthlyIncome_ != DataStoreUser.MinMax.getDefaultInstance()) {
        monthlyIncome_ =
          DataStoreUser.MinMax.newBuilder(monthlyIncome_).mergeFrom(value).buildPartial();
      } else {
        monthlyIncome_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearMonthlyIncome() {  monthlyIncome_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int HAS_BEEN_EVICTED_FIELD_NUMBER = 13;
    private boolean hasBeenEvicted_;
    @Override
    public boolean getHasBeenEvicted() {
      return hasBeenEvicted_;
    }
    private void setHasBeenEvicted(boolean value) {
      
      hasBeenEvicted_ = value;
    }
    private void clearHasBeenEvicted() {
      
      hasBeenEvicted_ = false;
    }

    public static DataStoreUser parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataStoreUser parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataStoreUser parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataStoreUser parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataStoreUser parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DataStoreUser parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DataStoreUser parseFrom(
        InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DataStoreUser parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataStoreUser parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DataStoreUser parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DataStoreUser parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DataStoreUser parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DataStoreUser prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          DataStoreUser, Builder> implements
        DataStoreUserOrBuilder {
      // Construct using com.symevia.data.model.UserProto.DataStoreUser.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getId() {
        return instance.getId();
      }
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      @Override
      public String getAuthToken() {
        return instance.getAuthToken();
      }
      @Override
      public ByteString
          getAuthTokenBytes() {
        return instance.getAuthTokenBytes();
      }
      public Builder setAuthToken(
          String value) {
        copyOnWrite();
        instance.setAuthToken(value);
        return this;
      }
      public Builder clearAuthToken() {
        copyOnWrite();
        instance.clearAuthToken();
        return this;
      }
      public Builder setAuthTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAuthTokenBytes(value);
        return this;
      }

      @Override
      public String getEmail() {
        return instance.getEmail();
      }
      @Override
      public ByteString
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      public Builder setEmail(
          String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      public Builder setEmailBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      @Override
      public boolean hasPreferences() {
        return instance.hasPreferences();
      }
      @Override
      public DataStoreUser.UserPrefs getPreferences() {
        return instance.getPreferences();
      }
      public Builder setPreferences(DataStoreUser.UserPrefs value) {
        copyOnWrite();
        instance.setPreferences(value);
        return this;
        }
      public Builder setPreferences(
          DataStoreUser.UserPrefs.Builder builderForValue) {
        copyOnWrite();
        instance.setPreferences(builderForValue.build());
        return this;
      }
      public Builder mergePreferences(DataStoreUser.UserPrefs value) {
        copyOnWrite();
        instance.mergePreferences(value);
        return this;
      }
      public Builder clearPreferences() { copyOnWrite();
        instance.clearPreferences();
        return this;
      }

      @Override
      public String getName() {
        return instance.getName();
      }
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public String getFirstName() {
        return instance.getFirstName();
      }
      @Override
      public ByteString
          getFirstNameBytes() {
        return instance.getFirstNameBytes();
      }
      public Builder setFirstName(
          String value) {
        copyOnWrite();
        instance.setFirstName(value);
        return this;
      }
      public Builder clearFirstName() {
        copyOnWrite();
        instance.clearFirstName();
        return this;
      }
      public Builder setFirstNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFirstNameBytes(value);
        return this;
      }

      @Override
      public String getLastName() {
        return instance.getLastName();
      }
      @Override
      public ByteString
          getLastNameBytes() {
        return instance.getLastNameBytes();
      }
      public Builder setLastName(
          String value) {
        copyOnWrite();
        instance.setLastName(value);
        return this;
      }
      public Builder clearLastName() {
        copyOnWrite();
        instance.clearLastName();
        return this;
      }
      public Builder setLastNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLastNameBytes(value);
        return this;
      }

      @Override
      public String getRegisteredAt() {
        return instance.getRegisteredAt();
      }
      @Override
      public ByteString
          getRegisteredAtBytes() {
        return instance.getRegisteredAtBytes();
      }
      public Builder setRegisteredAt(
          String value) {
        copyOnWrite();
        instance.setRegisteredAt(value);
        return this;
      }
      public Builder clearRegisteredAt() {
        copyOnWrite();
        instance.clearRegisteredAt();
        return this;
      }
      public Builder setRegisteredAtBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRegisteredAtBytes(value);
        return this;
      }

      @Override
      public java.util.List<DataStoreUser.PhoneNumber> getPhoneNumbersList() {
        return java.util.Collections.unmodifiableList(
            instance.getPhoneNumbersList());
      }
      @Override
      public int getPhoneNumbersCount() {
        return instance.getPhoneNumbersCount();
      }
      @Override
      public DataStoreUser.PhoneNumber getPhoneNumbers(int index) {
        return instance.getPhoneNumbers(index);
      }
      public Builder setPhoneNumbers(
          int index, DataStoreUser.PhoneNumber value) {
        copyOnWrite();
        instance.setPhoneNumbers(index, value);
        return this;
      }
      public Builder setPhoneNumbers(
          int index, DataStoreUser.PhoneNumber.Builder builderForValue) {
        copyOnWrite();
        instance.setPhoneNumbers(index, builderForValue.build());
        return this;
      }
      public Builder addPhoneNumbers(DataStoreUser.PhoneNumber value) {
        copyOnWrite();
        instance.addPhoneNumbers(value);
        return this;
      }
      public Builder addPhoneNumbers(
          int index, DataStoreUser.PhoneNumber value) {
        copyOnWrite();
        instance.addPhoneNumbers(index, value);
        return this;
      }
      public Builder addPhoneNumbers(
          DataStoreUser.PhoneNumber.Builder builderForValue) {
        copyOnWrite();
        instance.addPhoneNumbers(builderForValue.build());
        return this;
      }
      public Builder addPhoneNumbers(
          int index, DataStoreUser.PhoneNumber.Builder builderForValue) {
        copyOnWrite();
        instance.addPhoneNumbers(index, builderForValue.build());
        return this;
      }
      public Builder addAllPhoneNumbers(
          Iterable<? extends DataStoreUser.PhoneNumber> values) {
        copyOnWrite();
        instance.addAllPhoneNumbers(values);
        return this;
      }
      public Builder clearPhoneNumbers() {
        copyOnWrite();
        instance.clearPhoneNumbers();
        return this;
      }
      public Builder removePhoneNumbers(int index) {
        copyOnWrite();
        instance.removePhoneNumbers(index);
        return this;
      }

      @Override
      public int getRoleValue() {
        return instance.getRoleValue();
      }
      public Builder setRoleValue(int value) {
        copyOnWrite();
        instance.setRoleValue(value);
        return this;
      }
      @Override
      public DataStoreUser.Role getRole() {
        return instance.getRole();
      }
      public Builder setRole(DataStoreUser.Role value) {
        copyOnWrite();
        instance.setRole(value);
        return this;
      }
      public Builder clearRole() {
        copyOnWrite();
        instance.clearRole();
        return this;
      }

      @Override
      public boolean getEnablePushAlerts() {
        return instance.getEnablePushAlerts();
      }
      public Builder setEnablePushAlerts(boolean value) {
        copyOnWrite();
        instance.setEnablePushAlerts(value);
        return this;
      }
      public Builder clearEnablePushAlerts() {
        copyOnWrite();
        instance.clearEnablePushAlerts();
        return this;
      }

      @Override
      public boolean hasMonthlyIncome() {
        return instance.hasMonthlyIncome();
      }
      @Override
      public DataStoreUser.MinMax getMonthlyIncome() {
        return instance.getMonthlyIncome();
      }
      public Builder setMonthlyIncome(DataStoreUser.MinMax value) {
        copyOnWrite();
        instance.setMonthlyIncome(value);
        return this;
        }
      public Builder setMonthlyIncome(
          DataStoreUser.MinMax.Builder builderForValue) {
        copyOnWrite();
        instance.setMonthlyIncome(builderForValue.build());
        return this;
      }
      public Builder mergeMonthlyIncome(DataStoreUser.MinMax value) {
        copyOnWrite();
        instance.mergeMonthlyIncome(value);
        return this;
      }
      public Builder clearMonthlyIncome() { copyOnWrite();
        instance.clearMonthlyIncome();
        return this;
      }

      @Override
      public boolean getHasBeenEvicted() {
        return instance.getHasBeenEvicted();
      }
      public Builder setHasBeenEvicted(boolean value) {
        copyOnWrite();
        instance.setHasBeenEvicted(value);
        return this;
      }
      public Builder clearHasBeenEvicted() {
        copyOnWrite();
        instance.clearHasBeenEvicted();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataStoreUser();
        }
        case NEW_BUILDER: {
          return new DataStoreUser.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in schema order, followed by the encoded field layout.
            Object[] objects = new Object[] {
                "bitField0_",
                "id_",
                "authToken_",
                "email_",
                "preferences_",
                "name_",
                "firstName_",
                "lastName_",
                "registeredAt_",
                "phoneNumbers_",
                DataStoreUser.PhoneNumber.class,
                "role_",
                "enablePushAlerts_",
                "monthlyIncome_",
                "hasBeenEvicted_",
            };
            String info =
                "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u0208" +
                "\u0004\u1009\u0000\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u001b\n\f\u000b" +
                "\u0007\f\u1009\u0001\r\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DataStoreUser> parser = PARSER;
          if (parser == null) {
            synchronized (DataStoreUser.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DataStoreUser>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final DataStoreUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DataStoreUser();
      GeneratedMessageLite.registerDefaultInstance(
          DataStoreUser.class,
          DEFAULT_INSTANCE);
    }

    public static DataStoreUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataStoreUser> PARSER;

    public static Parser<DataStoreUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DataStoreUserOrBuilder extends
      MessageLiteOrBuilder {

    int getId();

    String getAuthToken();
    ByteString
        getAuthTokenBytes();

    String getEmail();
    ByteString
        getEmailBytes();

    boolean hasPreferences();
    DataStoreUser.UserPrefs getPreferences();

    String getName();
    ByteString
        getNameBytes();

    String getFirstName();
    ByteString
        getFirstNameBytes();

    String getLastName();
    ByteString
        getLastNameBytes();

    String getRegisteredAt();
    ByteString
        getRegisteredAtBytes();

    java.util.List<DataStoreUser.PhoneNumber> getPhoneNumbersList();
    DataStoreUser.PhoneNumber getPhoneNumbers(int index);
    int getPhoneNumbersCount();

    int getRoleValue();
    DataStoreUser.Role getRole();

    boolean getEnablePushAlerts();

    boolean hasMonthlyIncome();
    DataStoreUser.MinMax getMonthlyIncome();

    boolean getHasBeenEvicted();
  }
}
