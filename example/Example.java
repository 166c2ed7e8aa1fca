import com.redhat.parodos.sdk.model.WorkFlowOption;
import com.redhat.parodos.sdk.model.WorkFlowOptions;

/**
 * Reads the WorkFlowOptions JSON given as the argument and prints it back, or, with no argument,
 * builds one and prints its JSON. A rejected payload prints the reason and exits 1.
 */
public class Example {
    public static void main(String[] args) {
        if (args.length == 0) {
            WorkFlowOptions built = new WorkFlowOptions()
                    .currentVersion(new WorkFlowOption().workFlowName("onboarding-v1"))
                    .addUpgradeOptionsItem(new WorkFlowOption().workFlowName("onboarding-v2"))
                    .addMigrationOptionsItem(new WorkFlowOption().workFlowName("move-to-cloud"));
            System.out.println(built.toJson());
            return;
        }
        try {
            WorkFlowOptions read = WorkFlowOptions.fromJson(args[0]);
            System.out.println(read);
            System.out.println(read.toJson());
        } catch (Exception e) {
            System.out.println(e.getMessage());
            System.exit(1);
        }
    }
}
