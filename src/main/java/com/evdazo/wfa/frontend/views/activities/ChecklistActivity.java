/*
 * Builds the inspection checklist for one kind of equipment and passes it to the screens of a
 * navigation graph. onCreate reads the equipment type from the launching intent and gets an
 * activity-scoped view model. It then builds five fixed lists of header and item rows, picks the
 * one for the type and copies it into a new Checklist. That checklist goes into the view model's
 * loading value only when that value is empty, so a checklist already held there survives the
 * activity being recreated. Last, the navigation graph is inflated and started with the type as
 * its arguments. The layout must be set before the nav host fragment is looked up.
 */
package com.evdazo.wfa.frontend.views.activities;

import app.tasks.BackCompat;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.viewmodel.AccountViewModel;
import app.viewmodel.ViewModelFactory;

import com.evdazo.wfa.R;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static app.safety.ViewType.HEADER;
import static app.safety.ViewType.ITEM;

/**
 * Holds no state beyond the view model reference; all setup happens once per creation, inside
 * onCreate.
 */
public class ChecklistActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the ViewModelProvider, so it is null until onCreate has run.
     */
    public AccountViewModel checklistViewModel;
    /**
     * Runs the setup in a fixed order: layout, type, view model, checklist, navigation. It is
     * declared final, so subclasses cannot replace it. It requires the intent to carry one of the
     * five ChecklistType values the switch below handles.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: the base class restores saved fragment state here, including the nav
        // host fragment that is looked up near the end.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the checklist_nav_host fragment. The lookup further down
        // depends on this call; without it no fragment is found and requireNonNull throws.
        setContentView(R.layout.activity_checklist);

        // Filled from the intent extra keyed "type". With the plain getter a missing extra yields
        // null, and a switch on a null enum throws NullPointerException.
        ChecklistType type;
        // Starts as null only so the compiler sees it as definitely assigned after the switch,
        // which has no default branch. A type with no matching case leaves it null, and the
        // ArrayList copy then throws NullPointerException.
        List<ChecklistItem> items = null;
        // From API level 33 the single-argument getSerializableExtra is deprecated, so the type is
        // read through the BackCompat helper there. Older levels use the plain call with the key
        // "type". Either cast throws ClassCastException if the value is not a ChecklistType.
        if (Build.VERSION.SDK_INT >= 33) {
            type = (ChecklistType) BackCompat.getChecklistType(getIntent());
        } else {
            type = (ChecklistType) getIntent().getSerializableExtra("type");
        }

        // The provider is scoped to this activity, so after a configuration change the same
        // AccountViewModel instance comes back. That is what lets the null check on loading keep a
        // checklist from an earlier creation.
        ViewModelFactory viewModelFactory = new ViewModelFactory(this.getApplication());
        checklistViewModel = new ViewModelProvider(this, viewModelFactory).get(AccountViewModel.class);

        // Constructed with argument 0, then given the type read from the intent. Its items are
        // filled in once the switch has chosen a list.
        Checklist checklist = new Checklist(0);
        checklist.type = type;
        // Rows are ChecklistItem values in display order. A HEADER row starts a section and
        // carries a number; each ITEM row after it belongs to that section and passes null in that
        // slot. This list has 5 headers and 44 items, each label giving English and Chinese text
        // separated by a newline. Header numbers go 1, 2, 3, 4 and then restart at 1.
        List<ChecklistItem> forklift = CollectionsKt.listOf(new ChecklistItem[]{
                new ChecklistItem(HEADER, "Visual/Walk About Check (External)\n目测/巡视检查（外部)", 1),
                new ChecklistItem(ITEM, "Structural Damage to Forklift\n叉车结构损坏", null),
                new ChecklistItem(ITEM, "Tyres (Wear and Tear)\n轮胎（磨损)", null),
                new ChecklistItem(ITEM, "Tyres (Wheel Nuts)\n轮胎（车轮螺母)", null),
                new ChecklistItem(ITEM, "Data Plate\n数据标示牌", null),
                new ChecklistItem(ITEM, "Leakage of Hydraulic Oil\n液压油泄漏", null),
                new ChecklistItem(ITEM, "Tension of Hoist Chain\n起重葫芦链条的拉力", null),
                new ChecklistItem(ITEM, "Rollers and Sheaves\n滚轴及滑车", null),
                new ChecklistItem(ITEM, "Hydraulic Hose (Wear and Tear)\n液压软管（磨损)", null),
                new ChecklistItem(ITEM, "Mast (Bolts and Nuts)\n门架（螺栓及螺母)", null),
                new ChecklistItem(ITEM, "Backrest (Bolts and Nuts)\n挡货架（螺栓及螺母)", null),
                new ChecklistItem(ITEM, "Forks (Lock Pins)\n货叉（定位销)", null),
                new ChecklistItem(ITEM, "Forks (Unevenness)\n货叉（不齐)", null),
                new ChecklistItem(ITEM, "Forks (Cracks)\n货叉（开裂)", null),
                new ChecklistItem(ITEM, "Overhead Guard (Structure)\n护顶架（结构)", null),
                new ChecklistItem(HEADER, "Engine Bay Check\n机舱检查", 2),
                new ChecklistItem(ITEM, "Engine Oil Level\n发动机油位", null),
                new ChecklistItem(ITEM, "Transmission Oil Level\n变速箱油位", null),
                new ChecklistItem(ITEM, "Hydraulic Oil Level\n液压油位", null),
                new ChecklistItem(ITEM, "Radiator Water Level\n冷却液位", null),
                new ChecklistItem(ITEM, "Battery Connector\n电瓶连接器", null),
                new ChecklistItem(ITEM, "Fan Belt (Tension)\n风扇传动皮带（张力)", null),
                new ChecklistItem(ITEM, "Brake Fluid Level\n制动液位", null),
                new ChecklistItem(HEADER, "Preparation Before Engine Start\n启动发动机前的准备工", 3),
                new ChecklistItem(ITEM, "Handbrake ON\n制动手柄 已拉上", null),
                new ChecklistItem(ITEM, "Gear in Neutral\n换挡手柄处于空挡", null),
                new ChecklistItem(ITEM, "Adjust Mirrors\n调整后视镜", null),
                new ChecklistItem(ITEM, "Seat Belt\n安全带", null),
                new ChecklistItem(HEADER, "Engine Start\n启动发动机", 4),
                new ChecklistItem(ITEM, "Instrument Panels\n仪表板", null),
                new ChecklistItem(ITEM, "Fuel Gauge\n燃油表", null),
                new ChecklistItem(ITEM, "Abnormal Warning Lights\n异常警示灯", null),
                new ChecklistItem(ITEM, "Side Light\n边灯", null),
                new ChecklistItem(ITEM, "Head Light\n前灯", null),
                new ChecklistItem(ITEM, "Brake Light\n刹车灯", null),
                new ChecklistItem(ITEM, "Signal Light\n信号灯", null),
                new ChecklistItem(ITEM, "Reverse Light\n倒车灯", null),
                new ChecklistItem(ITEM, "Reverse Buzzer\n倒车蜂鸣器", null),
                new ChecklistItem(ITEM, "Warning Blinker\n警示频闪灯", null),
                new ChecklistItem(HEADER, "Functional Checks\n功能检查", 1),
                new ChecklistItem(ITEM, "Horn\n喇叭", null),
                new ChecklistItem(ITEM, "Steering Wheel (Full Turning)\n方向盘操作（转一整圈)", null),
                new ChecklistItem(ITEM, "Handbrake Check\n制动手柄检查", null),
                new ChecklistItem(ITEM, "Foot Brake Check\n制动踏板检查", null),
                new ChecklistItem(ITEM, "Inching Pedal Check\n微动踏板检查", null),
                new ChecklistItem(ITEM, "Lifting Controls\n升降控制器", null),
                new ChecklistItem(ITEM, "Tilting Controls\n倾斜控制器", null),
                new ChecklistItem(ITEM, "Side Shifter Controls\n侧移器控制器", null),
                new ChecklistItem(ITEM, "Abnormal Symptoms\n功能控制器的异常征兆", null)
        });
        // Uses the same row layout as the forklift list, with 10 headers and 33 items. Header
        // texts and numbers repeat. "External Check" appears twice, the second time with a
        // trailing space, and the numbers cycle 1 to 4 twice. Neither the text nor the number
        // marks a section uniquely; only list position tells the repeats apart.
        List<ChecklistItem> lorry = CollectionsKt.listOf(new ChecklistItem[]{
                new ChecklistItem(HEADER, "External Check\n外部检查", 1),
                new ChecklistItem(ITEM, "Check Ground For Any Leaks (Before On PTO)\n检查地上是否有漏油 (启动动力输出装置(简称PTO)之前)", null),
                new ChecklistItem(HEADER, "Documentation\n文件记录", 2),
                new ChecklistItem(ITEM, "Lifting Machine Certificate\n起重机械证", null),
                new ChecklistItem(ITEM, "Lifting Gear Certificate\n起重配备证", null),
                new ChecklistItem(ITEM, "Crane Operator Certificate\n起重机操作员专业执照", null),
                new ChecklistItem(HEADER, "Inside Cabin\n驾驶室内", 3),
                new ChecklistItem(ITEM, "On PTO Switch and Check PTO\n启动动力输出装置(简称PTO)，并检查PTO", null),
                new ChecklistItem(ITEM, "Check Diesel Level\n检查柴油位", null),
                new ChecklistItem(ITEM, "Check Handbrakes\n检查制动手柄", null),
                new ChecklistItem(ITEM, "Check Battery Charger for Remote Control\n检查充电器遥控器", null),
                new ChecklistItem(HEADER, "Hydraulic Oil Tank\n液压油箱", 4),
                new ChecklistItem(ITEM, "Quantity of Hydraulic Oil\n液压油量", null),
                new ChecklistItem(ITEM, "Quality of Hydraulic Oil\n液压油质量", null),
                new ChecklistItem(HEADER, "Functional Checks\n功能检查", 1),
                new ChecklistItem(ITEM, "Check Emergency Stop Switch\n检查紧急制动开关", null),
                new ChecklistItem(ITEM, "Check Key Switch (if any)\n检查锁匙开关(如有)", null),
                new ChecklistItem(HEADER, "Outriggers (Open)\n外伸支架（撑开)", 2),
                new ChecklistItem(ITEM, "Leakages\n泄漏", null),
                new ChecklistItem(ITEM, "Hose and Pipe Joints\n软管和导管接头", null),
                new ChecklistItem(ITEM, "Stoppage Nuts\n止动螺母", null),
                new ChecklistItem(HEADER, "Stabilizers (Open)\n稳定器(撑开)", 3),
                new ChecklistItem(ITEM, "Leakages\n泄漏", null),
                new ChecklistItem(ITEM, "Hose and Pipe Joints\n软管和导管接头", null),
                new ChecklistItem(ITEM, "Damage to Base Plate\n底盘损坏", null),
                new ChecklistItem(ITEM, "Scratches and Cracks on Piston\n活塞上是否有刮痕及裂口", null),
                new ChecklistItem(HEADER, "Crane Functions (Open)\n起重机支腿(撑开)", 4),
                new ChecklistItem(ITEM, "Check Manual Lever\n检查手动操作杆", null),
                new ChecklistItem(ITEM, "Check Remote Control\n检查遥控器", null),
                new ChecklistItem(ITEM, "Emergency Stop Button\n紧急制动按钮", null),
                new ChecklistItem(ITEM, "Check Main Boom Cylinder\n检查主臂油缸", null),
                new ChecklistItem(ITEM, "Check Outer Boom Cylinder\n检查外臂油缸", null),
                new ChecklistItem(ITEM, "Check Slewing Function\n检查动臂回转功能", null),
                new ChecklistItem(ITEM, "Check Extension Boom Cylinder\n检查副臂油缸", null),
                new ChecklistItem(ITEM, "Check for Hydraulic Leakages\n检查液压油是否泄漏", null),
                new ChecklistItem(ITEM, "Check Hook (Slewing, Safety Latch, Nut Lock, Q-Pin)\n检查吊钩 (回转、安全闩、锁紧螺母、Q型手柄快锁插销)", null),
                new ChecklistItem(ITEM, "Check for Abnormal Sounds\n检查是否有异常声音", null),
                new ChecklistItem(ITEM, "Check Crane Stowing Device\n检查起重机装卸设备", null),
                new ChecklistItem(HEADER, "External Check\n外部检查 ", 1),
                new ChecklistItem(ITEM, "Check Ground For Any Leaks (After On PTO)\n检查地上是否有漏油 (启动动力输出装置(简称PTO)之后)", null),
                new ChecklistItem(HEADER, "Lifting Gears\n起重配备", 2),
                new ChecklistItem(ITEM, "Check Tags for Expiry\n检查标签是否过期", null),
                new ChecklistItem(ITEM, "Check Condition of Lifting Gear\n检查起重配备状况", null)
        });
        // English-only labels: 8 headers and 32 items. Its first eight rows, from "Electrical
        // Connector" to "Information Tally with LP Sticker", also appear word for word in the
        // scissor and boom lift lists. Each list is written out separately, so changing them here
        // does not change the others.
        List<ChecklistItem> verticalPersonalPlatform = CollectionsKt.listOf(new ChecklistItem[]{
                new ChecklistItem(HEADER, "Electrical Connector", 1),
                new ChecklistItem(ITEM, "Electrical Charging Connector", null),
                new ChecklistItem(HEADER, "Lifting Platform Sticker", 2),
                new ChecklistItem(ITEM, "Serial Number", null),
                new ChecklistItem(ITEM, "Expiry Date", null),
                new ChecklistItem(ITEM, "Safe Working Load", null),
                new ChecklistItem(HEADER, "Manufacturer Plate", 3),
                new ChecklistItem(ITEM, "Information Tally with LP Sticker", null),
                new ChecklistItem(HEADER, "Mast", 4),
                new ChecklistItem(ITEM, "Hydraulic Oil Level", null),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Hoisting Cable (Kinking, Broken Wire, Bird Caging)", null),
                new ChecklistItem(ITEM, "Electrical Cable ( Loose, Exposed Wire)", null),
                new ChecklistItem(ITEM, "Hydraulic Hoses (Worn, Leakages)", null),
                new ChecklistItem(ITEM, "Bolts & Nuts (Loose, Missing)", null),
                new ChecklistItem(ITEM, "Anchorage Point for Lanyard", null),
                new ChecklistItem(HEADER, "Man Cage", 1),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Bolts & Nuts (Loose, Missing)", null),
                new ChecklistItem(ITEM, "Safe Working Load (Display)", null),
                new ChecklistItem(ITEM, "Self-Locking Device (Entrance)", null),
                new ChecklistItem(ITEM, "Operator Procedure Sticker", null),
                new ChecklistItem(ITEM, "Switches (Loose, Missing, Damaged)", null),
                new ChecklistItem(HEADER, "Chassis", 2),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Level Meter (Damage, Missing)", null),
                new ChecklistItem(ITEM, "Outrigger Locking Pins (Damage, Missing)", null),
                new ChecklistItem(ITEM, "Tyres (Wear and Tear)", null),
                new ChecklistItem(ITEM, "Emergency Lowering Switch", null),
                new ChecklistItem(HEADER, "Outriggers", 3),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Screw Threads (Worn)", null),
                new ChecklistItem(ITEM, "Handle (Damage, Missing)", null),
                new ChecklistItem(ITEM, "Stabilizer Pad (Damage, Worn)", null),
                new ChecklistItem(ITEM, "Outrigger Lock Lights", null),
                new ChecklistItem(HEADER, "Functional Checks", 4),
                new ChecklistItem(ITEM, "External Panel (Key Switch, E-Stop)", null),
                new ChecklistItem(ITEM, "Man Cage Panel (Up, Function, Down, E-Stop)", null),
                new ChecklistItem(ITEM, "Blinker", null),
                new ChecklistItem(ITEM, "Buzzer", null)
        });
        // Same first eight rows as the vertical platform list, followed by External Checks, Man
        // Cage and Functional Checks sections. That makes 6 headers and 31 items, with header
        // numbers restarting at 1 after the fourth header.
        List<ChecklistItem> scissorLift = CollectionsKt.listOf(new ChecklistItem[]{
                new ChecklistItem(HEADER, "Electrical Connector", 1),
                new ChecklistItem(ITEM, "Electrical Charging Connector", null),
                new ChecklistItem(HEADER, "Lifting Platform Sticker", 2),
                new ChecklistItem(ITEM, "Serial Number", null),
                new ChecklistItem(ITEM, "Expiry Date", null),
                new ChecklistItem(ITEM, "Safe Working Load", null),
                new ChecklistItem(HEADER, "Manufacturer Plate", 3),
                new ChecklistItem(ITEM, "Information Tally with LP Sticker", null),
                new ChecklistItem(HEADER, "External Checks", 4),
                new ChecklistItem(ITEM, "Hydraulic Oil Level", null),
                new ChecklistItem(ITEM, "Battery Compartment", null),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Tilt Sensor (if any)", null),
                new ChecklistItem(ITEM, "Electrical Cable ( Loose, Exposed Wire)", null),
                new ChecklistItem(ITEM, "Hydraulic Hoses (Worn, Leakages)", null),
                new ChecklistItem(ITEM, "Tyres (Wear and Tear)", null),
                new ChecklistItem(ITEM, "Bolts & Nuts (Loose, Missing)", null),
                new ChecklistItem(ITEM, "Locking Device to check Hydraulic Cylinder", null),
                new ChecklistItem(ITEM, "Emergency Lowering Switch", null),
                new ChecklistItem(HEADER, "Man Cage", 1),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Bolts & Nuts (Loose, Missing)", null),
                new ChecklistItem(ITEM, "Safe Working Load (Display)", null),
                new ChecklistItem(ITEM, "Locking Device (Entrance)", null),
                new ChecklistItem(ITEM, "Operator Procedure Sticker", null),
                new ChecklistItem(ITEM, "Switches,Joystick (Loose, Missing, Damaged)", null),
                new ChecklistItem(ITEM, "Platform (Damage, Worn)", null),
                new ChecklistItem(ITEM, "Extension Platform (Damage, Worn)", null),
                new ChecklistItem(ITEM, "Anchorage Point for Lanyard", null),
                new ChecklistItem(HEADER, "Functional Checks", 2),
                new ChecklistItem(ITEM, "External Panel (Key, Up/Down/E-Stop Switch)", null),
                new ChecklistItem(ITEM, "Forward/Backward Movement", null),
                new ChecklistItem(ITEM, "Turning Movement (Left, Right)", null),
                new ChecklistItem(ITEM, "Up/Down Movement", null),
                new ChecklistItem(ITEM, "Stabilizer Plate Deployment", null),
                new ChecklistItem(ITEM, "Blinker", null),
                new ChecklistItem(ITEM, "Buzzer", null)
        });
        // Shares its first eight rows and section order with the scissor lift list, but has
        // different items under each later header. That makes 6 headers and 35 items. All five
        // lists are built on every creation, even though only one of them is kept.
        List<ChecklistItem> boomLift = CollectionsKt.listOf(new ChecklistItem[]{
                new ChecklistItem(HEADER, "Electrical Connector", 1),
                new ChecklistItem(ITEM, "Electrical Charging Connector", null),
                new ChecklistItem(HEADER, "Lifting Platform Sticker", 2),
                new ChecklistItem(ITEM, "Serial Number", null),
                new ChecklistItem(ITEM, "Expiry Date", null),
                new ChecklistItem(ITEM, "Safe Working Load", null),
                new ChecklistItem(HEADER, "Manufacturer Plate", 3),
                new ChecklistItem(ITEM, "Information Tally with LP Sticker", null),
                new ChecklistItem(HEADER, "External Checks", 4),
                new ChecklistItem(ITEM, "Hydraulic Oil Level", null),
                new ChecklistItem(ITEM, "Battery Compartment", null),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Tilt Sensor (if any)", null),
                new ChecklistItem(ITEM, "Electrical Cable ( Loose, Exposed Wire)", null),
                new ChecklistItem(ITEM, "Hydraulic Hoses (Worn, Leakages)", null),
                new ChecklistItem(ITEM, "Tyres (Wear and Tear)", null),
                new ChecklistItem(ITEM, "Bolts & Nuts (Loose, Missing)", null),
                new ChecklistItem(ITEM, "Emergency Lowering Pump", null),
                new ChecklistItem(ITEM, "Counter Weights (Damage, Missing)", null),
                new ChecklistItem(ITEM, "Hydraulic Cylinder (Leakages, Cracks)", null),
                new ChecklistItem(HEADER, "Man Cage", 1),
                new ChecklistItem(ITEM, "Structure (Dents, Cracks)", null),
                new ChecklistItem(ITEM, "Bolts & Nuts (Loose, Missing)", null),
                new ChecklistItem(ITEM, "Safe Working Load (Display)", null),
                new ChecklistItem(ITEM, "Locking Device (Entrance)", null),
                new ChecklistItem(ITEM, "Operator Procedure Sticker", null),
                new ChecklistItem(ITEM, "Switches,Joystick (Loose, Missing, Damaged)", null),
                new ChecklistItem(ITEM, "Platform (Damage, Worn)", null),
                new ChecklistItem(ITEM, "Foot Pedal (Damage)", null),
                new ChecklistItem(ITEM, "Anchorage Point for Lanyard", null),
                new ChecklistItem(HEADER, "Functional Checks", 2),
                new ChecklistItem(ITEM, "External Panel (All Switches)", null),
                new ChecklistItem(ITEM, "E-Stop Function Check", null),
                new ChecklistItem(ITEM, "Forward/Backward Movement", null),
                new ChecklistItem(ITEM, "Tyre Movement/Slewing (Left, Right)", null),
                new ChecklistItem(ITEM, "Primary/Secondary Boom (Up/Down)", null),
                new ChecklistItem(ITEM, "Articulating Arms/Telescopic Test", null),
                new ChecklistItem(ITEM, "Man Cage Elevation/Turning/Tilt Test", null),
                new ChecklistItem(ITEM, "Blinker", null),
                new ChecklistItem(ITEM, "Buzzer", null)
        });

        // Picks one list by type. The five enum cases named here each assign a list. Any other
        // ChecklistType value leaves items null, and a null type throws before any case is tried.
        switch (type) {
            case FORKLIFT:
                items = forklift;
                break;
            case LORRY_CRANE:
                items = lorry;
                break;
            case VERTICAL_PERSONAL_PLATFORM:
                items = verticalPersonalPlatform;
                break;
            case SCISSOR_LIFT:
                items = scissorLift;
                break;
            case BOOM_LIFT:
                items = boomLift;
                break;
        }
        // Copies the entries because listOf returns a read-only list. The checklist gets its own
        // resizable ArrayList, separate from the array the literal was built from.
        checklist.items = new ArrayList<>(items);

        // Only seed the shared checklist when none is held yet
        if (checklistViewModel.loading.getValue() == null) {
            // Runs only on the first creation of this view model. On a recreated activity the
            // checklist built above is dropped, and the one already held in loading stays in
            // place.
            checklistViewModel.loading.setValue(checklist);
        }
        // Finds the fragment declared under checklist_nav_host in activity_checklist. The cast
        // assumes that id belongs to a NavHostFragment and throws ClassCastException otherwise.
        NavHostFragment navHostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.checklist_nav_host);

        // Stores the type under the key "type", the same key the intent used. putSerializable
        // accepts it because every Java enum value is Serializable.
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        // requireNonNull throws NullPointerException right here if no fragment with that id
        // exists, instead of failing later inside getNavController. setGraph then inflates
        // checklist_nav and replaces any graph the controller already held.
        NavController navController = Objects.requireNonNull(navHostFragment).getNavController();
        // The checklist type is passed as the start destination's arguments
        navController.setGraph(navController.getNavInflater().inflate(R.xml.checklist_nav), args);
    }
}
