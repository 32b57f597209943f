package hyperion;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import projekt.launcher.R;

public final class IconLayoutConfig extends GeneratedMessageBase<IconLayoutConfig, IconLayoutConfigBuilder> implements IconLayoutConfigOrBuilder {
   private static final IconLayoutConfig DEFAULT_INSTANCE = new IconLayoutConfig();
   // Field names are resolved by name through the message info built in dynamicMethod.
   public static final int ENABLED_FIELD_NUMBER = 13;
   private boolean eA_;
   public static final int TYPE_FIELD_NUMBER = 1;
   private int em_;
   public static final int ICON_FIELD_NUMBER = 4;
   private ElementConfig en_;
   public static final int ITEMS_FIELD_NUMBER = 6;
   private Internal.ProtobufList<ItemConfig> eo_ = emptyProtobufList();
   public static final int ICON_VIEW_TEMPLATE_FIELD_NUMBER = 2;
   private String ep_ = "";
   public static final int VISIBLE_FIELD_NUMBER = 15;
   private boolean eq_;
   public static final int ICON_LONG_CLICK_FIELD_NUMBER = 3;
   private String er_ = "";
   public static final int POSITION_FIELD_NUMBER = 5;
   private int es_;
   public static final int TITLE_FIELD_NUMBER = 12;
   private ElementConfig et_;
   public static final int PREVIEW_BITMAP_FIELD_NUMBER = 11;
   private String eu_ = "";
   public static final int BACKGROUND_FIELD_NUMBER = 7;
   private ElementConfig ev_;
   public static final int ICON_ID_FIELD_NUMBER = 9;
   private int ew_;
   public static final int STYLE_FIELD_NUMBER = 10;
   private int ex_;
   public static final int SEARCH_BOX_TEMPLATE_FIELD_NUMBER = 8;
   private String ey_ = "";
   public static final int SHADOW_FIELD_NUMBER = 14;
   private ElementConfig ez_;
   private int bitField0_;
   private static volatile Parser<IconLayoutConfig> PARSER;

   static {
      registerDefaultInstance(IconLayoutConfig.class, DEFAULT_INSTANCE);
   }

   private IconLayoutConfig() {
   }

   public static void applyIconViewTemplate(IconLayoutConfig config) {
      config.setIconViewTemplate("icon_view_template");
   }

   public static void applyShadow(IconLayoutConfig config, ElementConfig value) {
      config.setShadow(value);
   }

   public static void applyEnabled(IconLayoutConfig config, boolean value) {
      config.setEnabled(value);
   }

   public static void applyBackground(IconLayoutConfig config, ElementConfig value) {
      config.setBackground(value);
   }

   public static void applyVisible(IconLayoutConfig config, boolean value) {
      config.setVisible(value);
   }

   public static void initPreviewBitmap(IconLayoutConfig config) {
      config.setPreviewBitmap("preview_bitmap");
   }

   public static void applyItemAt(IconLayoutConfig config, int index, ItemConfig item) {
      config.addItem(index, item);
   }

   public static void initSearchBoxTemplate(IconLayoutConfig config) {
      config.setSearchBoxTemplate("search_box_template");
   }

   private void addAllItems(Iterable<? extends ItemConfig> values) {
      this.ensureItemsIsMutable();
      addAll(values, this.eo_);
   }

   private void addItem(int index, ItemConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureItemsIsMutable();
         this.eo_.add(index, value);
      }
   }

   private void addItem(ItemConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureItemsIsMutable();
         this.eo_.add(value);
      }
   }

   public static void applyIcon(IconLayoutConfig config, ElementConfig value) {
      config.setIcon(value);
   }

   private void clearEnabled() {
      this.bitField0_ &= -2049;
      this.eA_ = false;
   }

   private void clearType() {
      this.bitField0_ &= -2;
      this.em_ = 0;
   }

   private void clearIcon() {
      this.en_ = null;
      this.bitField0_ &= -9;
   }

   private void clearItems() {
      this.eo_ = emptyProtobufList();
   }

   private void clearIconViewTemplate() {
      this.bitField0_ &= -3;
      this.ep_ = getDefaultInstance().getIconViewTemplate();
   }

   private void clearVisible() {
      this.bitField0_ &= -8193;
      this.eq_ = false;
   }

   private void clearIconLongClick() {
      this.bitField0_ &= -5;
      this.er_ = getDefaultInstance().getIconLongClick();
   }

   private void clearPosition() {
      this.bitField0_ &= -17;
      this.es_ = 0;
   }

   private void clearTitle() {
      this.et_ = null;
      this.bitField0_ &= -1025;
   }

   private void clearPreviewBitmap() {
      this.bitField0_ &= -513;
      this.eu_ = getDefaultInstance().getPreviewBitmap();
   }

   private void clearBackground() {
      this.ev_ = null;
      this.bitField0_ &= -33;
   }

   private void clearIconId() {
      this.bitField0_ &= -129;
      this.ew_ = 0;
   }

   private void clearStyle() {
      this.bitField0_ &= -257;
      this.ex_ = 0;
   }

   private void clearSearchBoxTemplate() {
      this.bitField0_ &= -65;
      this.ey_ = getDefaultInstance().getSearchBoxTemplate();
   }

   private void clearShadow() {
      this.ez_ = null;
      this.bitField0_ &= -4097;
   }

   private void ensureItemsIsMutable() {
      Internal.ProtobufList<ItemConfig> list = this.eo_;
      if(!list.isModifiable()) {
         this.eo_ = mutableCopy(list);
      }

   }

   public static void applyIconId(IconLayoutConfig config) {
      config.setIconId(R.id.g_icon);
   }

   public static IconLayoutConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void applyTitle(IconLayoutConfig config, ElementConfig value) {
      config.setTitle(value);
   }

   public static void applyType(IconLayoutConfig config, int value) {
      config.setType(value);
   }

   public static void applyIconLongClick(IconLayoutConfig config) {
      config.setIconLongClick("icon_long_click");
   }

   private void mergeIcon(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         ElementConfig current = this.en_;
         if(current != null && current != ElementConfig.getDefaultInstance()) {
            ElementConfigBuilder builder = ElementConfig.newBuilder(this.en_);
            builder.mergeFrom(value);
            this.en_ = (ElementConfig)builder.buildPartial();
         } else {
            this.en_ = value;
         }

         this.bitField0_ |= 8;
      }
   }

   private void mergeTitle(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         ElementConfig current = this.et_;
         if(current != null && current != ElementConfig.getDefaultInstance()) {
            ElementConfigBuilder builder = ElementConfig.newBuilder(this.et_);
            builder.mergeFrom(value);
            this.et_ = (ElementConfig)builder.buildPartial();
         } else {
            this.et_ = value;
         }

         this.bitField0_ |= 1024;
      }
   }

   private void mergeBackground(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         ElementConfig current = this.ev_;
         if(current != null && current != ElementConfig.getDefaultInstance()) {
            ElementConfigBuilder builder = ElementConfig.newBuilder(this.ev_);
            builder.mergeFrom(value);
            this.ev_ = (ElementConfig)builder.buildPartial();
         } else {
            this.ev_ = value;
         }

         this.bitField0_ |= 32;
      }
   }

   private void mergeShadow(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         ElementConfig current = this.ez_;
         if(current != null && current != ElementConfig.getDefaultInstance()) {
            ElementConfigBuilder builder = ElementConfig.newBuilder(this.ez_);
            builder.mergeFrom(value);
            this.ez_ = (ElementConfig)builder.buildPartial();
         } else {
            this.ez_ = value;
         }

         this.bitField0_ |= 4096;
      }
   }

   public static IconLayoutConfigBuilder newBuilder() {
      return (IconLayoutConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static IconLayoutConfigBuilder newBuilder(IconLayoutConfig prototype) {
      return (IconLayoutConfigBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static IconLayoutConfig parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static IconLayoutConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static IconLayoutConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static IconLayoutConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static IconLayoutConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static IconLayoutConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static IconLayoutConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static IconLayoutConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static IconLayoutConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static IconLayoutConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static IconLayoutConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static IconLayoutConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<IconLayoutConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeItems(int index) {
      this.ensureItemsIsMutable();
      this.eo_.remove(index);
   }

   public static void applyPosition(IconLayoutConfig config, int value) {
      config.setPosition(value);
   }

   private void setEnabled(boolean value) {
      this.bitField0_ |= 2048;
      this.eA_ = value;
   }

   private void setType(int value) {
      this.bitField0_ |= 1;
      this.em_ = value;
   }

   private void setIcon(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.en_ = value;
         this.bitField0_ |= 8;
      }
   }

   private void setItems(int index, ItemConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureItemsIsMutable();
         this.eo_.set(index, value);
      }
   }

   private void setIconViewTemplate(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 2;
         this.ep_ = value;
      }
   }

   private void setIconViewTemplateBytes(ByteString value) {
      this.ep_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setVisible(boolean value) {
      this.bitField0_ |= 8192;
      this.eq_ = value;
   }

   private void setIconLongClick(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 4;
         this.er_ = value;
      }
   }

   private void setIconLongClickBytes(ByteString value) {
      this.er_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setPosition(int value) {
      this.bitField0_ |= 16;
      this.es_ = value;
   }

   private void setTitle(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.et_ = value;
         this.bitField0_ |= 1024;
      }
   }

   private void setPreviewBitmap(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 512;
         this.eu_ = value;
      }
   }

   private void setPreviewBitmapBytes(ByteString value) {
      this.eu_ = value.toStringUtf8();
      this.bitField0_ |= 512;
   }

   private void setBackground(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ev_ = value;
         this.bitField0_ |= 32;
      }
   }

   private void setIconId(int value) {
      this.bitField0_ |= 128;
      this.ew_ = value;
   }

   private void setStyle(int value) {
      this.bitField0_ |= 256;
      this.ex_ = value;
   }

   private void setSearchBoxTemplate(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0_ |= 64;
         this.ey_ = value;
      }
   }

   private void setSearchBoxTemplateBytes(ByteString value) {
      this.ey_ = value.toStringUtf8();
      this.bitField0_ |= 64;
   }

   private void setShadow(ElementConfig value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ez_ = value;
         this.bitField0_ |= 4096;
      }
   }

   public static void applyItems(IconLayoutConfig config, ArrayList items) {
      config.addAllItems(items);
   }

   public static void applyStyle(IconLayoutConfig config, int value) {
      config.setStyle(value);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] objects = new Object[]{"bitField0_", "em_", "ep_", "er_", "en_", "es_", "eo_", ItemConfig.class, "ev_", "ey_", "ew_", "ex_", "eu_", "et_", "eA_", "ez_", "eq_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1004\u0004\u0006\u001b\u0007\u1009\u0005\b\u1008\u0006\t\u1004\u0007\n\u1004\b\u000b\u1008\t\f\u1009\n\r\u1007\u000b\u000e\u1009\f\u000f\u1007\r", objects);
      case 3:
         return new IconLayoutConfig();
      case 4:
         return new IconLayoutConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<IconLayoutConfig> parser;
         if((parser = PARSER) == null) {
            synchronized(IconLayoutConfig.class) {
               if((parser = PARSER) == null) {
                  parser = (PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE));
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   public boolean getEnabled() {
      return this.eA_;
   }

   public int getType() {
      return this.em_;
   }

   public ElementConfig getIcon() {
      ElementConfig value = this.en_;
      return value == null?ElementConfig.getDefaultInstance():value;
   }

   public ItemConfig getItems(int index) {
      return (ItemConfig)this.eo_.get(index);
   }

   public int getItemsCount() {
      return this.eo_.size();
   }

   public List<ItemConfig> getItemsList() {
      return this.eo_;
   }

   public LaunchTag getItemsOrBuilder(int index) {
      return (LaunchTag)this.eo_.get(index);
   }

   public List<? extends LaunchTag> getItemsOrBuilderList() {
      return this.eo_;
   }

   public String getIconViewTemplate() {
      return this.ep_;
   }

   public ByteString getIconViewTemplateBytes() {
      return ByteString.copyFromUtf8(this.ep_);
   }

   public boolean getVisible() {
      return this.eq_;
   }

   public String getIconLongClick() {
      return this.er_;
   }

   public ByteString getIconLongClickBytes() {
      return ByteString.copyFromUtf8(this.er_);
   }

   public int getPosition() {
      return this.es_;
   }

   public ElementConfig getTitle() {
      ElementConfig value = this.et_;
      return value == null?ElementConfig.getDefaultInstance():value;
   }

   public String getPreviewBitmap() {
      return this.eu_;
   }

   public ByteString getPreviewBitmapBytes() {
      return ByteString.copyFromUtf8(this.eu_);
   }

   public ElementConfig getBackground() {
      ElementConfig value = this.ev_;
      return value == null?ElementConfig.getDefaultInstance():value;
   }

   public int getIconId() {
      return this.ew_;
   }

   public int getStyle() {
      return this.ex_;
   }

   public String getSearchBoxTemplate() {
      return this.ey_;
   }

   public ByteString getSearchBoxTemplateBytes() {
      return ByteString.copyFromUtf8(this.ey_);
   }

   public ElementConfig getShadow() {
      ElementConfig value = this.ez_;
      return value == null?ElementConfig.getDefaultInstance():value;
   }

   public boolean hasEnabled() {
      return (this.bitField0_ & 2048) != 0;
   }

   public boolean hasType() {
      return (this.bitField0_ & 1) != 0;
   }

   public boolean hasIcon() {
      return (this.bitField0_ & 8) != 0;
   }

   public boolean hasIconViewTemplate() {
      return (this.bitField0_ & 2) != 0;
   }

   public boolean hasVisible() {
      boolean present = true;
      boolean result;
      if((this.bitField0_ & 8192) != 0) {
         result = present;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasIconLongClick() {
      boolean present = true;
      boolean result;
      if((this.bitField0_ & 4) != 0) {
         result = present;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasPosition() {
      return (this.bitField0_ & 16) != 0;
   }

   public boolean hasTitle() {
      return (this.bitField0_ & 1024) != 0;
   }

   public boolean hasPreviewBitmap() {
      return (this.bitField0_ & 512) != 0;
   }

   public boolean hasBackground() {
      return (this.bitField0_ & 32) != 0;
   }

   public boolean hasIconId() {
      return (this.bitField0_ & 128) != 0;
   }

   public boolean hasStyle() {
      return (this.bitField0_ & 256) != 0;
   }

   public boolean hasSearchBoxTemplate() {
      return (this.bitField0_ & 64) != 0;
   }

   public boolean hasShadow() {
      return (this.bitField0_ & 4096) != 0;
   }
}
