# Builds the app with Debian's aapt and javac against Android's jar; `make test` checks what it packages.
J = target/android-all.jar
A = target/app.ap_
R = src/main/java/ru/ixtania/mobile/mestotesto/R.java

build: $J
	mkdir -p target/res/values target/classes
	awk 'BEGIN{print "<resources>"} /class [a-z]+ /{t=$$5} /int /{sub(";",""); print "<public type=\""t"\" name=\""$$4"\" id=\""$$6"\"/>"} END{print "</resources>"}' $R >target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $J -F $A
	javac -cp $J -d target/classes $$(find src/main/java -name '*.java')

$J:
	mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target -Dmdep.stripVersion

test: build
	for i in $$(grep -o '0x7f[0-9a-f]*' $R); do aapt dump resources $A | grep -q $$i || exit 1; done
	aapt dump badging $A | grep -q "launchable-activity: name='ru.ixtania.mobile.mestotesto.MainActivity'"
	aapt dump badging $A | grep -qF "$$(sed -n 's/.*_\(ID\|CODE\|NAME\) = "*\([^";]*\).*/\2/p' $(dir $R)BuildConfig.java | xargs printf "package: name='%s' versionCode='%s' versionName='%s'")"

.PHONY: build test
