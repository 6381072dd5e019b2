SHELL = bash
FW = /usr/share/android-framework-res/framework-res.apk
JAVA = $(shell find src/main/java -name '*.java')

target/app.apk: $(JAVA) src/main/AndroidManifest.xml $(shell find src/main/res)
	mkdir -p target/classes target/gen
	javac -d target/classes $(JAVA)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FW) -J target/gen -F $@

test: target/app.apk
	ids() { grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' $$1 | tr -d ' ' | sort; }; diff <(ids target/gen/R.java) <(ids src/main/java/link/silas/wordrotator/R.java)
	aapt dump badging $< | grep -F "package: name='link.silas.wordrotator' versionCode='21' versionName='1.3.2'"
